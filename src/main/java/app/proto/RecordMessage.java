/*
 * A message with two string fields, a list of int entries and a presence bit field. The static
 * block creates the converter first and then the registered default instance. The dispatch method
 * returns a layout ending with RecordEntryVerifier, along with new instances, builders and the
 * default instance.
 */
package app.proto;

public final class RecordMessage extends BaseMessage<RecordMessage, RecordMessageBuilder> implements MessageView {
    /**
     * Converts int values to FeatureEvent, and is created before the default instance.
     */
    private static final ValueConverter<Integer, FeatureEvent> CONVERTERS;

    private static final RecordMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String label = "";
    /**
     * Every new message starts with the same shared EMPTY list object.
     */
    private IntValueList entries = IntValueArrayList.EMPTY;

    static {
        CONVERTERS = new converters.FeatureEventConverter();
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        BaseMessage.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    @Override
    public final Object dispatch(int method, Object argument, Object extra) {
        // Request 1 gives the byte 1, 3 the layout, 4 a new message, 5 a builder and 6 the default
        // instance, and every other number returns null.
        method--;
        if (method != 0) {
            Object[] fieldInfo;
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RecordMessageBuilder();
                }
                return new RecordMessage();
            }
            fieldInfo = new Object[]{"", "", "", "", RecordEntryVerifier.INSTANCE};
            return new MessageLayout(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return Byte.valueOf((byte) 1);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
