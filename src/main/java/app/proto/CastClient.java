/*
 * A Cast session factory that computes its discovery category once, at construction, from the
 * receiver settings and passes it to the superclass. Each createSession call then combines that
 * category, the settings and the shared router session into a new session. Whether saved sessions
 * resume is read straight from the settings.
 */
package app.proto;

import android.content.Context;

import java.util.List;

public final class CastClient extends castframework.SessionFactory {
    public final castframework.CastSettings castOptions;
    public final MediaRouterSession session;

    public CastClient(Context context, castframework.CastSettings castOptions, MediaRouterSession session) {
        super(context, categoryFor(castOptions));
        this.castOptions = castOptions;
        this.session = session;
    }

    // Builds the discovery category from the receiver application id and, if any, its namespaces.
    private static String categoryFor(castframework.CastSettings castOptions) {
        String s;
        // With no namespaces, the category depends on the application id alone; otherwise the id
        // and the namespaces go to the namespace-aware builder together.
        if (castOptions.namespaces().isEmpty()) {
            s = CastCategories.forApplication(castOptions.receiverApplicationId);
        } else {
            String applicationId = castOptions.receiverApplicationId;
            List<String> namespaces = castOptions.namespaces();
            // These null checks run only in the namespace branch, and each throws
            // IllegalArgumentException rather than passing null on.
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            if (namespaces == null) {
                throw new IllegalArgumentException("namespaces cannot be null");
            }
            s = CastCategories.forApplicationWithNamespaces("com.google.android.gms.cast.CATEGORY_CAST", applicationId, namespaces, false, true);
        }
        return s;
    }

    @Override
    public final castframework.Session createSession(String sessionId) {
        // Each call builds a new media helper along with the session, and the context and category
        // are fields inherited from the superclass.
        castframework.Session castSession = new castframework.CastSessionImpl(this.context, this.category, sessionId, this.castOptions, new castmedia.SessionMediaHelper(this.context, this.castOptions, this.session));
        return castSession;
    }

    @Override
    public final boolean isResumeEnabled() {
        return this.castOptions.resumeSavedSession;
    }
}
