// Stand-in for androidx.mediarouter's route chooser dialog fragment: lists the routes that match
// its selector and selects the one picked.
package androidx.mediarouter.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import routing.RouteFilter;
import routing.RouteManager;

public class c_2 extends DialogFragment {
    /** Sets the route selector. */
    public void m0(RouteFilter selector) {
        Bundle args = new Bundle();
        args.putBundle("selector", selector.bundle);
        setArguments(args);
    }

    /** Shows the chooser. */
    public void k0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final RouteManager router = RouteManager.getInstance(requireContext());
        RouteFilter selector = RouteFilter.fromBundle(requireArguments().getBundle("selector"));
        final List<RouteManager.Route> routes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (RouteManager.Route route : router.getRoutes()) {
            if (selector.matches(route)) {
                routes.add(route);
                names.add(route.name);
            }
        }
        // Unlike androidx, this list is built once and ignores later route changes.
        return new AlertDialog.Builder(requireContext())
                .setItems(names.toArray(new String[0]), (dialog, which) -> router.selectRoute(routes.get(which)))
                .create();
    }
}
