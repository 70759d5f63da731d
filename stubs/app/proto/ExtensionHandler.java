// Stand-in for protobuf-lite's ExtensionSchema: a message's extension fields.
package app.proto;

public interface ExtensionHandler<T> {
    boolean hasExtensions(ProtoMessage message);

    Object getExtensions(Object message);

    void makeImmutable(Object message);
}
