package app.proto;

public final class SessionInfo extends BaseMessage<SessionInfo, SessionInfoBuilder> implements MessageView {
    private static final SessionInfo DEFAULT_INSTANCE;

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        BaseMessage.registerDefaultInstance(SessionInfo.class, sessionInfo);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SessionInfo();
            case 4:
                return new SessionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
