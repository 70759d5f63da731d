/*
 * Handles session events for the cast screen held in castActivity. Handlers a and h store the
 * passed session, cast to CastSessionImpl, in the activity's static castSession field and then
 * call invalidateOptionsMenu. Handlers m, r and g only invalidate the menu, and n, j, u and e do
 * nothing. Because castSession is static, the stored session is shared by every instance of that
 * activity class.
 */
package app.library;

import com.selnofen.screen.iopiopiop_Main_Cast_fragment_Activity;

public class CastMenuListener implements c5.k_2 {

    /**
     * The screen whose options menu is invalidated; it is set once in the constructor and never
     * replaced.
     */
    public final iopiopiop_Main_Cast_fragment_Activity castActivity;

    public CastMenuListener(iopiopiop_Main_Cast_fragment_Activity castActivity) {
        this.castActivity = castActivity;
    }
    @Override
    public void n(castframework.Session session) {
    }
    @Override
    public void m(castframework.Session session, int error) {
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void r(castframework.Session session, int error) {
        castActivity.invalidateOptionsMenu();
    }

    @Override
    public void j(castframework.Session castSession, String sessionId) {
    }
    @Override
    public void a(castframework.Session castSession, boolean wasSuspended) {
        // The cast throws ClassCastException if the passed Session is not a CastSessionImpl.
        iopiopiop_Main_Cast_fragment_Activity.castSession = (castframework.CastSessionImpl) castSession;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void u(castframework.Session castSession) {
    }
    @Override
    public void h(castframework.Session castSession, String sessionId) {
        iopiopiop_Main_Cast_fragment_Activity.castSession = (castframework.CastSessionImpl) castSession;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void g(castframework.Session castSession, int error) {
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void e(castframework.Session castSession, int error) {
    }
}
