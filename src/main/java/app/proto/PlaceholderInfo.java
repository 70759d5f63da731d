package app.proto;

/**
 * Satisfies the MessageLite contract for schema, initialization check and serialized size; each of
 * the three methods ends by throwing instead of returning a value.
 */
public final class PlaceholderInfo implements MessageLite {
    @Override
    public final Schema getSchema() {
        throw null;
    }

    @Override
    public final boolean isInitialized() {
        throw null;
    }

    @Override
    public final int getSerializedSize() {
        throw null;
    }
}
