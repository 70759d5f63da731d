package app.proto;

public final class StringPairMessageBuilder extends AbstractMessageBuilder<StringPairMessage, StringPairMessageBuilder> {
    public StringPairMessageBuilder() {
        super(StringPairMessage.getDefaultInstance());
    }
}
