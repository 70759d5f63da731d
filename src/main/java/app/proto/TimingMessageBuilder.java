package app.proto;

public final class TimingMessageBuilder extends AbstractMessageBuilder<TimingMessage, TimingMessageBuilder> {
    public TimingMessageBuilder() {
        super(TimingMessage.getDefaultInstance());
    }
}
