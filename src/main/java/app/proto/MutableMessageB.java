/*
 * Lite message with two integer fields and a presence bit field. dispatch serves the builder
 * framework by operation number: 1 reports initialized, 3 returns the schema description, 4 a new
 * empty message, 5 a new builder and 6 the shared default instance. Any other operation returns
 * null.
 */
package app.proto;

public final class MutableMessageB extends GeneratedMessageLite<MutableMessageB, MutableMessageBBuilder> implements MessageLiteOrBuilder {
    private static final MutableMessageB DEFAULT_INSTANCE = new MutableMessageB();
    private int bitField0;
    private int count;
    private int status;

    static {
        GeneratedMessageLite.registerDefaultInstance(MutableMessageB.class, DEFAULT_INSTANCE);
    }

    public static MutableMessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The same shared pool object fills two slots of the message-info object array.
                ObjectPool verifier = (ObjectPool) SharedPools.DEFAULT;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", verifier, "", verifier});
            case 3:
                return new MutableMessageB();
            case 4:
                return new MutableMessageBBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
