// Stand-in for the Cast framework's cast button factory: it hands the cast context's route selector
// to the menu item's media route action provider.
package c5;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

public final class a_2 {
    public static MenuItem a(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).selector = b_2.c(context).selector;
        return item;
    }
}
