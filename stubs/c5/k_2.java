// Stand-in for the Cast framework's session manager listener. The stand-in session manager calls
// u (starting) and h (started); the others are the ending, resuming, failing and suspending steps.
package c5;

import castframework.Session;

public interface k_2 {
    void u(Session session);

    void h(Session session, String sessionId);

    void g(Session session, int error);

    void n(Session session);

    void m(Session session, int error);

    void j(Session session, String sessionId);

    void a(Session session, boolean wasSuspended);

    void r(Session session, int error);

    void e(Session session, int reason);
}
