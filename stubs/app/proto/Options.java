// Stand-in for the generated options sub-message of OptionsMessage.
package app.proto;

public final class Options {
}
