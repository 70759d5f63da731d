// Stand-in for protobuf-lite's AbstractMessageLite.Builder: the base of the message builders.
package app.proto;

public abstract class AbstractMessageLite implements ProtoMessageBuilder {
    public abstract Schema getDefaultMessage();

    public abstract Object buildPartial();

    public final Object getMessage() {
        return buildPartial();
    }
}
