// Stand-in for the generated enum verifier that MetricsCount's field info names.
package app.proto;

public enum MetricsCountVerifier implements ValueVerifier {
    INSTANCE
}
