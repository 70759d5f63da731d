// Stand-in for protobuf-lite's UnknownFieldSetLite.
package app.proto;

public final class UnknownFieldSetLite {
    public static final int DEFAULT_COUNT = 0;
}
