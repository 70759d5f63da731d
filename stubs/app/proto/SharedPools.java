// Stand-in for the holder of the shared default pool: BitstreamFormatter's map factory.
package app.proto;

public final class SharedPools {
    public static final ObjectPool DEFAULT = BitstreamFormatter.mapFactory;
}
