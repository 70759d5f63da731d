/*
 * Decodes binder transactions for the media router interface and runs them on a
 * MediaRouterSession. Each branch casts this to MediaRouterSession, so a concrete subclass must be
 * one. Codes 1 to 3 and 11 manage callback sets grouped by route filter in callbacksByRoute. The
 * other codes query or change route selection through the session's router. Each handled code
 * writes a no-exception header to the reply and returns true, and unknown codes return false.
 */
package app.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import x5.RouterTask;

public abstract class MediaRouterStub extends BinderStub implements MediaRouter {
    public MediaRouterStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.cast.framework.internal.IMediaRouter", 0);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        MediaRouterCallback queryLocalInterface;
        switch (i) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // Uses the callback object directly when it lives in this process and wraps
                    // the raw binder in a proxy otherwise; a null binder registers a null
                    // callback.
                    IInterface queryLocalInterface2 = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
                    queryLocalInterface = queryLocalInterface2 instanceof MediaRouterCallback ? (MediaRouterCallback) queryLocalInterface2 : new MediaRouterCallbackProxy(readStrongBinder);
                } else {
                    queryLocalInterface = null;
                }
                MediaRouterSession mediaRouterSession = (MediaRouterSession) this;
                routing.RouteFilter b = routing.RouteFilter.fromBundle(bundle);
                // Each filter gets its own set, created on first registration, so one filter can
                // hold several callbacks and an equal filter reuses the set.
                if (!mediaRouterSession.callbacksByRoute.containsKey(b)) {
                    mediaRouterSession.callbacksByRoute.put(b, new HashSet());
                }
                // Registration happens on the calling thread, unlike notification and removal in
                // codes 2 and 3.
                mediaRouterSession.callbacksByRoute.get(b).add(new RouterCallbackAdapter(queryLocalInterface));
                break;
            case 2:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                int readInt = parcel.readInt();
                MediaRouterSession mediaRouterSession2 = (MediaRouterSession) this;
                routing.RouteFilter b2 = routing.RouteFilter.fromBundle(bundle2);
                // Runs at once on the main thread and otherwise posts a task, so callback
                // notification always executes on the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mediaRouterSession2.notifyCallbacks(b2, readInt);
                    break;
                } else {
                    new MainThreadHandler(Looper.getMainLooper()).post(new NotifyCallbacksTask(mediaRouterSession2, b2, readInt));
                    break;
                }
            case 3:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                MediaRouterSession mediaRouterSession3 = (MediaRouterSession) this;
                routing.RouteFilter b3 = routing.RouteFilter.fromBundle(bundle3);
                // Removal follows the same rule: direct on the main thread, posted to the main
                // looper from any other thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mediaRouterSession3.removeCallbacks(b3);
                    break;
                } else {
                    new MainThreadHandler(Looper.getMainLooper()).post(new RouterTask(mediaRouterSession3, b3, 2));
                    break;
                }
            case 4:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                int readInt2 = parcel.readInt();
                // The reply carries 1 if the router reports a route matching the filter and the
                // read integer, else 0.
                boolean h = ((MediaRouterSession) this).router.isRouteAvailable(routing.RouteFilter.fromBundle(bundle4), readInt2);
                parcel2.writeNoException();
                parcel2.writeInt(h ? 1 : 0);
                return true;
            case 5:
                String readString = parcel.readString();
                MediaRouterSession mediaRouterSession4 = (MediaRouterSession) this;
                Iterator<routing.RouteManager.Route> it = mediaRouterSession4.router.getRoutes().iterator();
                // Selects the first route whose id matches; if none matches, the loop ends by
                // writing the reply itself and returning.
                while (true) {
                    if (!it.hasNext()) {
                        parcel2.writeNoException();
                        return true;
                    }
                    routing.RouteManager.Route next = it.next();
                    if (next.id.equals(readString)) {
                        mediaRouterSession4.router.selectRoute(next);
                        break;
                    }
                }
                break;
            case 6:
                routing.RouteManager routeManager = ((MediaRouterSession) this).router;
                Objects.requireNonNull(routeManager);
                routing.RouteManager.checkCallingThread();
                // Selects the global default route once the calling thread has been checked.
                routeManager.selectRoute(routing.RouteManager.global.getDefaultRoute());
                break;
            case 7:
                MediaRouterSession mediaRouterSession5 = (MediaRouterSession) this;
                Objects.requireNonNull(mediaRouterSession5.router);
                routing.RouteManager.checkCallingThread();
                routing.RouteManager.Route f = routing.RouteManager.global.getDefaultRoute();
                // True only when a default route exists and its id equals the selected route's id.
                boolean z = f != null && mediaRouterSession5.router.getSelectedRoute().id.equals(f.id);
                parcel2.writeNoException();
                int i3 = ParcelUtils.version;
                parcel2.writeInt(z ? 1 : 0);
                return true;
            case 8:
                String readString2 = parcel.readString();
                MediaRouterSession mediaRouterSession6 = (MediaRouterSession) this;
                Iterator<routing.RouteManager.Route> it2 = mediaRouterSession6.router.getRoutes().iterator();
                Bundle bundle5 = null;
                while (it2.hasNext()) {
                    routing.RouteManager.Route next2 = it2.next();
                    if (next2.id.equals(readString2)) {
                        // Replies with the extras of the first route with that id, or a null
                        // bundle when no route matches.
                        bundle5 = next2.extras;
                        break;
                    }
                }
                parcel2.writeNoException();
                ParcelUtils.writeBundle(parcel2, bundle5);
                return true;
            case 9:
                String str = ((MediaRouterSession) this).router.getSelectedRoute().id;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 10:
                parcel2.writeNoException();
                // Replies with a fixed integer constant.
                parcel2.writeInt(12451000);
                return true;
            case 11:
                MediaRouterSession mediaRouterSession7 = (MediaRouterSession) this;
                // Detaches every registered listener from the router before the map is cleared, so
                // none stays attached to the router afterwards.
                Iterator<Set<routing.RouteManager.Listener>> it3 = mediaRouterSession7.callbacksByRoute.values().iterator();
                while (it3.hasNext()) {
                    for (routing.RouteManager.Listener callback : it3.next()) {
                        mediaRouterSession7.router.removeCallback(callback);
                    }
                }
                mediaRouterSession7.callbacksByRoute.clear();
                break;
            case 12:
                MediaRouterSession mediaRouterSession8 = (MediaRouterSession) this;
                Objects.requireNonNull(mediaRouterSession8.router);
                routing.RouteManager.checkCallingThread();
                routing.RouteManager.Route route = routing.RouteManager.global.fallbackRoute;
                // Same check as code 7, but against the global fallback route.
                boolean z2 = route != null && mediaRouterSession8.router.getSelectedRoute().id.equals(route.id);
                parcel2.writeNoException();
                int i4 = ParcelUtils.version;
                parcel2.writeInt(z2 ? 1 : 0);
                return true;
            case 13:
                int readInt3 = parcel.readInt();
                ((MediaRouterSession) this).router.unselect(readInt3);
                break;
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
