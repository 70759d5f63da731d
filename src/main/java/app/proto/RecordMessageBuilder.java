package app.proto;

public final class RecordMessageBuilder extends AbstractMessageBuilder<RecordMessage, RecordMessageBuilder> {
    public RecordMessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }
}
