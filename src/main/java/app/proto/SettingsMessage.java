/*
 * A message type with two int fields, a sub-message payload and a presence bit field, whose
 * default instance is created and registered in the static block. The dispatch method maps request
 * numbers to runtime objects, and its layout carries SettingsCountVerifier as the third field-info
 * entry.
 */
package app.proto;

public final class SettingsMessage extends BaseMessage<SettingsMessage, SettingsMessageBuilder> implements MessageView {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int limit;
    private SubMessage payload;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        BaseMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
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
                    return new SettingsMessageBuilder();
                }
                return new SettingsMessage();
            }
            fieldInfo = new Object[]{"", "", SettingsCountVerifier.INSTANCE, "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
