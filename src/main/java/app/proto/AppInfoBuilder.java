/*
 * Builders for AppInfo that always start from its registered default instance; the marker argument
 * is ignored.
 */
package app.proto;

public final class AppInfoBuilder extends AbstractMessageBuilder<AppInfo, AppInfoBuilder> {
    public AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }

    public AppInfoBuilder(markers.BuilderMarker marker) {
        super(AppInfo.getDefaultInstance());
    }
}
