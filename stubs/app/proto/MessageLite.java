// Stand-in for protobuf-lite's message-info interface that PlaceholderInfo answers.
package app.proto;

public interface MessageLite {
    Schema getSchema();

    boolean isInitialized();

    int getSerializedSize();
}
