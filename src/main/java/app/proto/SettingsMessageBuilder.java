package app.proto;

public final class SettingsMessageBuilder extends AbstractMessageBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }
}
