// Stand-in for protobuf-lite's MessageLite.Builder interface.
package app.proto;

public interface ProtoMessageBuilder {
}
