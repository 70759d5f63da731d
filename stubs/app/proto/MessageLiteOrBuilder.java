// Stand-in for protobuf-lite's MessageLiteOrBuilder interface.
package app.proto;

public interface MessageLiteOrBuilder {
}
