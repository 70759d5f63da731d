// Stand-in for protobuf-lite's MessageLite interface: a message that hands out a builder holding its fields.
package app.proto;

public interface ProtoMessage extends Schema {
    ProtoMessageBuilder toBuilder();
}
