// Stand-in for protobuf-lite's message base under the name the AppInfo family uses: it is GeneratedMessageLite.
package app.proto;

public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType> {
}
