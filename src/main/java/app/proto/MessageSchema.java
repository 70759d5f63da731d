/*
 * A schema for messages whose content is held as unknown fields. Merging, size, hashing, equality
 * and freezing are delegated to an unknown-field handler and an extension handler, both fixed at
 * construction. The hasExtensions flag is computed once from the default instance and decides
 * whether the extension handler is consulted.
 */
package app.proto;

public final class MessageSchema<T> implements SchemaOperations<T> {
    public final UnknownFieldHandler<?, ?> unknownFieldHandler;

    public final boolean hasExtensions;

    public final ExtensionHandler<?> extensionHandler;

    public final ProtoMessage defaultInstance;

    public MessageSchema(UnknownFieldHandler<?, ?> unknownFieldHandler, ExtensionHandler<?> extensionHandler, ProtoMessage defaultInstance) {
        this.unknownFieldHandler = unknownFieldHandler;
        // This is computed from the default instance alone, so every message handled by this
        // schema is treated as giving the same answer.
        this.hasExtensions = extensionHandler.hasExtensions(defaultInstance);
        this.extensionHandler = extensionHandler;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(T message, T other) {
        UnknownFieldHandler<?, ?> handler = this.unknownFieldHandler;
        Class<?> messageClass = SchemaHelpers.messageClass;
        ((UnknownFieldHandler) handler).setOnMessage(message,
                ((UnknownFieldHandler) handler).merge(handler.fromMessage(message), handler.fromMessage(other)));
        if (this.hasExtensions) {
            this.extensionHandler.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldHandler<?, ?> handler = this.unknownFieldHandler;
        // Without extensions, the serialized size is just the size of the unknown fields.
        int size = ((UnknownFieldHandler) handler).serializedSizeOf(handler.fromMessage(message));
        if (this.hasExtensions) {
            this.extensionHandler.getExtensions(message);
            throw null;
        }
        return size;
    }

    @Override
    public final int hashCodeOf(T message) {
        // The hash comes only from the unknown-field set of the message.
        int hashCode = this.unknownFieldHandler.fromMessage(message).hashCode();
        if (this.hasExtensions) {
            this.extensionHandler.getExtensions(message);
            throw null;
        } else {
            return hashCode;
        }
    }

    @Override
    public final boolean isInitialized(T message) {
        this.extensionHandler.getExtensions(message);
        throw null;
    }

    @Override
    public final void makeImmutable(T message) {
        // Both handlers are asked to freeze their part of the same message.
        this.unknownFieldHandler.makeImmutable(message);
        this.extensionHandler.makeImmutable(message);
    }

    @Override
    public final boolean messagesEqual(T message, T other) {
        // Messages whose unknown fields differ are unequal without the extensions being looked at.
        if (this.unknownFieldHandler.fromMessage(message).equals(this.unknownFieldHandler.fromMessage(other))) {
            if (this.hasExtensions) {
                this.extensionHandler.getExtensions(message);
                this.extensionHandler.getExtensions(other);
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeTo(T message, MessageWriter writer) {
        this.extensionHandler.getExtensions(message);
        throw null;
    }
}
