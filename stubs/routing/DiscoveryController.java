// Stand-in for the media router's route discovery: the stand-in router lists its routes up front
// and never runs a discovery pass.
package routing;

import android.os.Handler;
import android.os.Looper;

public final class DiscoveryController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RouteFilter pendingRequest;
    public boolean updateScheduled;
}
