// Stand-in for the generated sub-message that Config and SettingsMessage hold.
package app.proto;

public final class SubMessage {
}
