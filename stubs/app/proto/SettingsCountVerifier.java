// Stand-in for the generated enum verifier that SettingsCount's field info names.
package app.proto;

public enum SettingsCountVerifier implements ValueVerifier {
    INSTANCE
}
