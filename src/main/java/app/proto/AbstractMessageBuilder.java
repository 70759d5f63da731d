/*
 * Builds lite protobuf messages by changing one private working message and then freezing it. The
 * constructor creates a fresh mutable message through the default instance's dispatch, and
 * mergeFrom merges into it. buildPartial makes the message immutable and sets isBuilt. Any later
 * mutation first calls copyOnWrite, so a message already returned stays unchanged. build runs
 * buildPartial and then adds the required-field check.
 */
package app.proto;

public class AbstractMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends AbstractMessageLite {
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once buildPartial has frozen instance; every mutator checks it and copies the message
     * before writing.
     */
    public boolean isBuilt;

    public AbstractMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Operation 4 yields a new empty message of the same type, as the message classes'
        // dispatch shows, so the builder never writes into the shared default.
        this.instance = (MessageType) defaultInstance.dispatch(4, null, null);
        this.isBuilt = false;
    }

    /**
     * Merges the given message's set fields into the working message through its schema, copying
     * first if the current one was already built.
     */
    public final BuilderType mergeFrom(MessageType mutableDefault) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeMessages(this.instance, mutableDefault);
        return (BuilderType) this;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // Operation 1 yields a cached initialization byte: 1 means initialized, 0 means not, and
        // any other value sends the check to the schema, whose answer is passed back through
        // operation 2.
        byte byteValue = ((Byte) buildPartial.dispatch(1, null, null)).byteValue();
        boolean z = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                z = false;
            } else {
                z = Protobuf.INSTANCE.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dispatch(2, true != z ? null : buildPartial, null);
            }
        }
        if (z) {
            return buildPartial;
        }
        // Reached only when a required field is missing; the frozen message stays in the builder.
        throw new UninitializedMessageException();
    }

    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        Protobuf.INSTANCE.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final Object clone() {
        // Operation 5 on the default instance yields a new builder of the same type, which then
        // merges a frozen snapshot of this builder's message.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dispatch(5, null, null);
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public void copyOnWrite() {
        // Replaces the frozen message with a new mutable one holding the same field values,
        // leaving the previously built message untouched.
        GeneratedMessageLite copy = (GeneratedMessageLite) this.instance.dispatch(4, null, null);
        MessageType messagetype = this.instance;
        Protobuf.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, messagetype);
        this.instance = (MessageType) copy;
    }

    @Override
    public final Schema getDefaultMessage() {
        return this.defaultInstance;
    }

    public static final void mergeMessages(GeneratedMessageLite messagetype, GeneratedMessageLite mutableDefault) {
        Protobuf.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, mutableDefault);
    }
}
