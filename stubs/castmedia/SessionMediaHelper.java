// Stand-in for the Cast framework's media session and notification helper (the stand-in shows no
// media notification).
package castmedia;

import android.content.Context;

import app.proto.MediaRouterSession;

public final class SessionMediaHelper {
    public SessionMediaHelper(Context context, castframework.CastSettings castOptions, MediaRouterSession routerSession) {
    }
}
