/*
 * Builder for OptionsMessage on top of AbstractMessageBuilder. Both setters follow the base
 * class's copy-on-write rule. If the message was already built, they copy it and clear isBuilt
 * before merging the new options, so a previously built message keeps its values.
 */
package app.proto;

public final class OptionsBuilder extends AbstractMessageBuilder<OptionsMessage, OptionsBuilder> {
    public OptionsBuilder() {
        super(OptionsMessage.newInstance());
    }

    public final Options getOptions() {
        // Reads from the working message, which may be the frozen one that build just returned.
        return ((OptionsMessage) this.instance).options();
    }

    public final OptionsBuilder setOptionsFrom(OptionsHolder optionsHolder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // Builds the holder first, then merges its options into the working message.
        OptionsMessage.mergeInto((OptionsMessage) this.instance, optionsHolder.build());
        return this;
    }

    public final OptionsBuilder setOptions(Options options) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        OptionsMessage.mergeInto((OptionsMessage) this.instance, options);
        return this;
    }

    public OptionsBuilder(s5.BuilderArg builderArg) {
        super(OptionsMessage.newInstance());
    }
}
