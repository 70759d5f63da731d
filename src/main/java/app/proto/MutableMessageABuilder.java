package app.proto;

public final class MutableMessageABuilder extends AbstractMessageBuilder<MutableMessageA, MutableMessageABuilder> {
    public MutableMessageABuilder() {
        super(MutableMessageA.getDefaultInstance());
    }
}
