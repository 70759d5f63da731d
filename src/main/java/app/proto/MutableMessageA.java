/*
 * Lite message with two boolean flags, a presence bit field and a repeated Item list that starts
 * as the shared empty list. dispatch serves the builder framework by operation number. Operation 1
 * reports initialized, 3 returns the schema description and 4 a new empty message. Operation 5
 * returns a new builder, 6 the shared default instance, and any other number null.
 */
package app.proto;

public final class MutableMessageA extends GeneratedMessageLite<MutableMessageA, MutableMessageABuilder> implements MessageLiteOrBuilder {
    private static final MutableMessageA DEFAULT_INSTANCE = new MutableMessageA();
    private int bitField0;
    private boolean enabledFlag;
    private ProtoList<Item> items = (ProtoList<Item>) (ProtoList) ArrayProtoList.EMPTY;
    private boolean visibleFlag;

    static {
        // Registers the default instance under this class when the class is loaded.
        GeneratedMessageLite.registerDefaultInstance(MutableMessageA.class, DEFAULT_INSTANCE);
    }

    public static MutableMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int operation, Object arg0, Object arg1) {
        // Subtracting 1 maps operation numbers to case labels: operation 4 lands on case 3.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, "", ""});
            case 3:
                return new MutableMessageA();
            case 4:
                return new MutableMessageABuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
