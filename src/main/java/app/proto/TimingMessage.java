/*
 * A message type holding two long timestamps, each paired with a boolean flag, plus a presence bit
 * field, with a default instance registered in the static block. The dispatch method answers the
 * runtime's numbered requests with a marker byte, a field layout, a new message, a builder or that
 * default instance.
 */
package app.proto;

public final class TimingMessage extends BaseMessage<TimingMessage, TimingMessageBuilder> implements MessageView {
    private static final TimingMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestampA_;
    private boolean flagA_;
    private long timestampB_;
    private boolean flagB_;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        BaseMessage.registerDefaultInstance(TimingMessage.class, timingMessage);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        // Request 1 gives the byte 1, 3 the layout, 4 a new message, 5 a builder and 6 the default
        // instance, and every other number returns null.
        method--;
        if (method != 0) {
            Object[] fieldInfo;
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TimingMessageBuilder();
                }
                return new TimingMessage();
            }
            fieldInfo = new Object[]{"", "", "", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static TimingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
