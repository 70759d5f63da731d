// Stand-in for the Cast framework's introductory overlay, with its builder (a_2) and its dismiss
// listener (b_2).
package c5;

import android.app.Activity;
import android.view.MenuItem;

public interface g_2 {
    void show();

    void remove();

    final class a_2 {
        public final Activity activity;
        public final MenuItem menuItem;
        /** Title. */
        public String c;
        /** Dismiss listener. */
        public b_2 d;
        /** Show only once. */
        public boolean e;

        public a_2(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }
    }

    interface b_2 {
        void a();
    }
}
