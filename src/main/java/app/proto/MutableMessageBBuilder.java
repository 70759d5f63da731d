package app.proto;

public final class MutableMessageBBuilder extends AbstractMessageBuilder<MutableMessageB, MutableMessageBBuilder> {
    public MutableMessageBBuilder(int unused) {
        super(MutableMessageB.getDefaultInstance());
    }
}
