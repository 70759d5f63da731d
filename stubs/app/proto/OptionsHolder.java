// Stand-in for the builder of the Options sub-message.
package app.proto;

public final class OptionsHolder {
    public Options build() {
        return new Options();
    }
}
