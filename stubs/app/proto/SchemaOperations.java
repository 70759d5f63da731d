// Stand-in for protobuf-lite's Schema interface: the operations a message schema performs.
package app.proto;

public interface SchemaOperations<T> {
    void mergeFrom(T message, T other);

    int getSerializedSize(T message);

    int hashCodeOf(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    boolean messagesEqual(T message, T other);

    void writeTo(T message, MessageWriter writer);
}
