// Stand-in for protobuf-lite's GeneratedMessageLite: the base of the generated messages, which answer
// the runtime through dispatch() and register their default instance.
package app.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType> extends AbstractProtoMessage {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object argument, Object extra);

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageLite<?, ?> defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public final BuilderType createBuilder() {
        return (BuilderType) dispatch(5, null, null);
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        return ((AbstractMessageBuilder) createBuilder()).mergeFrom(this);
    }
}
