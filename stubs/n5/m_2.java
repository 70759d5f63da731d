// Stand-in for the Cast framework's precondition checks.
package n5;

import android.os.Looper;

public final class m_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
