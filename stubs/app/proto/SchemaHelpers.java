// Stand-in for protobuf-lite's SchemaUtil: names the generated message class.
package app.proto;

public final class SchemaHelpers {
    public static final Class<?> messageClass = GeneratedMessageLite.class;
}
