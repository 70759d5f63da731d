// Stand-in for protobuf-lite's UnknownFieldSchema: reads, merges and sizes a message's unknown fields.
package app.proto;

public interface UnknownFieldHandler<U, B> {
    U fromMessage(Object message);

    void setOnMessage(Object message, U fields);

    U merge(U message, U other);

    int serializedSizeOf(U fields);

    void makeImmutable(Object message);
}
