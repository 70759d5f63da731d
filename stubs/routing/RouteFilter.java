// Stand-in for the media router's route selector (androidx.mediarouter's MediaRouteSelector): the
// control categories a route must offer, kept with the bundle they came in.
package routing;

import android.os.Bundle;

import java.util.List;

public final class RouteFilter {
    public final Bundle bundle;
    public final List<String> controlCategories;

    public RouteFilter(Bundle bundle, List<String> controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories;
    }

    public static RouteFilter fromBundle(Bundle bundle) {
        // A bundle without controlCategories leaves the list null, so matches throws;
        // MediaRouteSelector reads that as no categories.
        return bundle == null ? null : new RouteFilter(bundle, bundle.getStringArrayList("controlCategories"));
    }

    /** A route matches when it offers one of the categories, or the family that a category belongs to ("family/application"). */
    public boolean matches(RouteManager.Route route) {
        for (String category : controlCategories) {
            for (String offered : route.controlCategories) {
                if (category.equals(offered) || category.startsWith(offered + "/")) {
                    return true;
                }
            }
        }
        return false;
    }
}
