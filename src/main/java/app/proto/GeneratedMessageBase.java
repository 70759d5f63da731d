package app.proto;

/**
 * Abstract lite-message base that adds an unknown-fields holder on top of GeneratedMessageLite for
 * its subclasses.
 */
public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType> implements MessageLiteOrBuilder {
    public UnknownFieldSetLite unknownFields;

    public GeneratedMessageBase() {
        int defaultCount = UnknownFieldSetLite.DEFAULT_COUNT;
        throw null;
    }
}
