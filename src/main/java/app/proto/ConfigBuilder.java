/*
 * A builder for Config, always seeded with its registered default instance.
 */
package app.proto;

public final class ConfigBuilder extends AbstractMessageBuilder<Config, ConfigBuilder> {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }
}
