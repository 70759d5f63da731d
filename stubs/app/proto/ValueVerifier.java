// Stand-in for protobuf-lite's Internal.EnumVerifier type that the field info carries.
package app.proto;

public interface ValueVerifier {
}
