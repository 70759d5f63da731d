// Stand-in for the generated enum verifier that RecordEntry's field info names.
package app.proto;

public enum RecordEntryVerifier implements ValueVerifier {
    INSTANCE
}
