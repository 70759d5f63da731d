// Stand-in for protobuf-lite's Writer interface that a schema writes a message to.
package app.proto;

public interface MessageWriter {
}
