/*
 * A builder for SessionInfo, seeded with its registered default instance; the marker argument of
 * the second constructor is ignored.
 */
package app.proto;

public final class SessionInfoBuilder extends AbstractMessageBuilder<SessionInfo, SessionInfoBuilder> {
    public SessionInfoBuilder() {
        super(SessionInfo.getDefaultInstance());
    }

    public SessionInfoBuilder(markers.BuilderMarker marker) {
        super(SessionInfo.getDefaultInstance());
    }
}
