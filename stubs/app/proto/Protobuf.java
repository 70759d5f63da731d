// Stand-in for protobuf-lite's Protobuf schema registry. The app bundles no schema factory, so no
// message class has a schema to hand out.
package app.proto;

public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();

    public SchemaOperations<Object> schemaFor(Class<?> messageClass) {
        throw new UnsupportedOperationException("No schema for " + messageClass.getName());
    }
}
