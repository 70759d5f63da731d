// Stand-in for the Cast framework's session provider: makes the sessions of one route category.
package castframework;

import android.content.Context;

public abstract class SessionFactory {
    public final Context context;
    public final String category;

    protected SessionFactory(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    public abstract Session createSession(String sessionId);

    public abstract boolean isResumeEnabled();
}
