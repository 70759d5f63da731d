// Stand-in for protobuf-lite's AbstractMessageLite: the abstract message that GeneratedMessageLite extends.
package app.proto;

public abstract class AbstractProtoMessage implements ProtoMessage {
}
