// Stand-in for the generated enum verifier that MetricsStatus's field info names.
package app.proto;

public enum MetricsStatusVerifier implements ValueVerifier {
    INSTANCE
}
