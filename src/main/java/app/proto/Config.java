/*
 * A message type with two int fields, a sub-message and a presence bit field, whose default
 * instance is created and registered in the static block. The dispatch method maps request numbers
 * to runtime objects, and its layout carries ConfigCountVerifier among the field info.
 */
package app.proto;

public final class Config extends BaseMessage<Config, ConfigBuilder> implements MessageView {
    private static final Config DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int index;
    private SubMessage options;

    static {
        Config config = new Config();
        DEFAULT_INSTANCE = config;
        BaseMessage.registerDefaultInstance(Config.class, config);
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
                    return new ConfigBuilder();
                }
                return new Config();
            }
            fieldInfo = new Object[]{"", "", ConfigCountVerifier.INSTANCE, "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
