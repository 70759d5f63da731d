// Stand-in for the Cast framework's logger.
package logging;

import android.util.Log;

public final class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void b(Throwable throwable, String format, Object... args) {
        Log.w(tag, String.format(format, args), throwable);
    }
}
