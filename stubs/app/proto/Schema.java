// Stand-in for protobuf-lite's MessageLite as a builder's default message is typed (ProtoMessage extends it).
package app.proto;

public interface Schema {
}
