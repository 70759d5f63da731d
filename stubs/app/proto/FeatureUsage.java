// Stand-in for the Cast framework's feature usage record: the cast features this app has used.
package app.proto;

import java.util.EnumSet;
import java.util.Set;

public final class FeatureUsage {
    public static final Set<FeatureEvent> used = EnumSet.noneOf(FeatureEvent.class);

    public static synchronized void record(FeatureEvent event) {
        used.add(event);
    }
}
