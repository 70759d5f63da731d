package app.proto;

import java.util.Objects;

public final class OptionsMessage extends BaseMessage<OptionsMessage, OptionsBuilder> implements MessageView {
    private static final OptionsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Options options;

    static {
        OptionsMessage optionsMessage = new OptionsMessage();
        DEFAULT_INSTANCE = optionsMessage;
        BaseMessage.registerDefaultInstance(OptionsMessage.class, optionsMessage);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new OptionsMessage();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // The default instance that OptionsBuilder starts from.
    public static OptionsMessage newInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Options options() {
        return this.options;
    }

    public static void mergeInto(OptionsMessage optionsMessage, Options options) {
        Objects.requireNonNull(options);
        optionsMessage.options = options;
        optionsMessage.bitField0 |= 1;
    }
}
