// Stand-in for the generated enum verifier that ConfigCount's field info names.
package app.proto;

public enum ConfigCountVerifier implements ValueVerifier {
    INSTANCE
}
