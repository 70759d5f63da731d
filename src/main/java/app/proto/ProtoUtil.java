/*
 * Shared constants and helpers for messages: an empty byte array, the UTF-8 charset, a merge of
 * two messages of the same type through a builder, and a hash that folds a long into an int.
 */
package app.proto;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    static {
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static Object mergeFromMessage(Object message, Object other) {
        ProtoMessageBuilder builder = ((ProtoMessage) message).toBuilder();
        ProtoMessage otherMessage = (ProtoMessage) other;
        Objects.requireNonNull(builder);
        AbstractMessageBuilder messageBuilder = (AbstractMessageBuilder) builder;
        // The builder's default instance fixes the accepted class, so merging a message of any
        // other class throws IllegalArgumentException.
        if(!messageBuilder.defaultInstance.getClass().isInstance(otherMessage)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        messageBuilder.mergeFrom(((BaseMessage)((AbstractProtoMessage)otherMessage)));
        return messageBuilder.getMessage();
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does. For 0x100000001, the
        // halves 1 and 1 XOR to 0.
        return (int)(value ^ value >>> 32);
    }
}
