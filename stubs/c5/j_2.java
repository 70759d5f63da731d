// Stand-in for the Cast framework's session manager: when a route of the cast category is picked it
// has the session provider create a session, starts it on the route's device and tells the
// session listeners.
package c5;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class j_2 implements x_2 {
    public static final logging.CastLogger c = new logging.CastLogger("SessionManager");

    /** The session manager service; the stand-in serves it itself. */
    public final x_2 a = this;
    private final castframework.SessionFactory sessionFactory;
    public final Map<k_2, Class<?>> listeners = new LinkedHashMap<>();
    public final List<m0_2> castStateListeners = new ArrayList<>();

    final routing.RouteManager.Listener routeListener = new routing.RouteManager.Listener() {
        @Override
        public void onRouteSelected(routing.RouteManager router, routing.RouteManager.Route route) {
            startSession(route);
        }
    };

    j_2(castframework.SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /** Adds a listener for the sessions of the class. */
    public void a(k_2 listener, Class<?> sessionClass) {
        n5.m_2.d("Must be called from the main thread.");
        listeners.put(listener, sessionClass);
    }

    public void removeSessionManagerListener(k_2 listener, Class<?> sessionClass) {
        n5.m_2.d("Must be called from the main thread.");
        listeners.remove(listener, sessionClass);
    }

    @Override
    public void V0(m0_2 castStateListener) {
        castStateListeners.add(castStateListener);
    }

    @Override
    public void removeCastStateListener(m0_2 castStateListener) {
        castStateListeners.remove(castStateListener);
    }

    /**
     * Unlike the Cast session manager, this starts synchronously and never reports a failed start.
     */
    private void startSession(routing.RouteManager.Route route) {
        castframework.Session session = sessionFactory.createSession(UUID.randomUUID().toString());
        List<k_2> told = new ArrayList<>();
        for (Map.Entry<k_2, Class<?>> entry : listeners.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                told.add(entry.getKey());
            }
        }
        for (k_2 listener : told) {
            listener.u(session);
        }
        session.start(route.device);
        for (k_2 listener : told) {
            listener.h(session, session.sessionId);
        }
    }
}
