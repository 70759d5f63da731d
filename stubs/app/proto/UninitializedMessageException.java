// Stand-in for protobuf-lite's UninitializedMessageException: a message was built with required fields unset.
package app.proto;

public class UninitializedMessageException extends RuntimeException {
}
