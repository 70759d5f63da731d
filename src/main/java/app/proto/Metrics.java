/*
 * A message with two int fields, a long duration and a presence bit field, whose default instance
 * is created and registered in the static block. The dispatch method hands the runtime its layout,
 * new instances, a builder and the default instance. The layout carries two verifier objects, at
 * positions 2 and 5 of the field info.
 */
package app.proto;

public final class Metrics extends BaseMessage<Metrics, MetricsBuilder> implements MessageView {
    private static final Metrics DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private long durationMillis;
    private int status;

    static {
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        BaseMessage.registerDefaultInstance(Metrics.class, metrics);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        // The switch works on the request number minus one. Request 1 gives the byte 1, 3 the
        // layout, 4 a new message, 5 a builder and 6 the default instance, while 2, 7 and all
        // other numbers give null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: 
            case 6: {
                return null;
            }
            case 2: {
                Object[] fieldInfo = new Object[]{"", "", MetricsCountVerifier.INSTANCE, "", "", MetricsStatusVerifier.INSTANCE};
                return new MessageLayout(Metrics.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new Metrics();
            }
            case 4: {
                return new MetricsBuilder();
            }
            case 5: {
                return Metrics.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static Metrics getDefaultInstance() {
        return Metrics.DEFAULT_INSTANCE;
    }
}
