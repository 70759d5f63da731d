// Stand-in for androidx.mediarouter's media route action provider: the cast button of a menu item,
// which opens the route chooser with its selector.
package androidx.mediarouter.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.view.ActionProvider;
import androidx.fragment.app.FragmentActivity;

import routing.RouteFilter;

public class MediaRouteActionProvider extends ActionProvider {
    public RouteFilter selector;

    public MediaRouteActionProvider(Context context) {
        super(context);
    }

    /** No own view: the menu shows the item itself and hands its clicks to onPerformDefaultAction. */
    @Override
    public View onCreateActionView() {
        // Unlike androidx, which returns a MediaRouteButton here, this stub gives none.
        return null;
    }

    @Override
    public boolean onPerformDefaultAction() {
        Context context = getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (selector == null || !(context instanceof FragmentActivity)) {
            return false;
        }
        c_2 chooser = new c_2();
        chooser.m0(selector);
        chooser.k0(((FragmentActivity) context).getSupportFragmentManager(), "android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        return true;
    }
}
