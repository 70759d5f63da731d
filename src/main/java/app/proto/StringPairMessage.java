/*
 * A message type holding a key string, a value string and a presence bit field, whose default
 * instance is created and registered in the static block. The dispatch method answers the
 * runtime's numbered requests with a marker byte, a field layout, a new message, a builder or that
 * default instance.
 */
package app.proto;

public final class StringPairMessage extends BaseMessage<StringPairMessage, StringPairMessageBuilder> implements MessageView {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String key = "";
    private String value = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        BaseMessage.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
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
                    return new StringPairMessageBuilder();
                }
                return new StringPairMessage();
            }
            fieldInfo = new Object[]{"", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
