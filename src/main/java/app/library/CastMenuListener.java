package app.library;

import com.selnofen.screen.iopiopiop_Main_Cast_fragment_Activity;

/**
 * Session listener that keeps the cast activity's options menu in step with session changes.
 */
public class CastMenuListener implements c5.k_2 {

    public final iopiopiop_Main_Cast_fragment_Activity castActivity;

    public CastMenuListener(iopiopiop_Main_Cast_fragment_Activity castActivity) {
        this.castActivity = castActivity;
    }
    /**
     * The cast is unchecked; a session of another type throws ClassCastException.
     */
    @Override
    public void n(c5.i_2 session) {
        c5.e castSession = (c5.e) session;
    }
    @Override
    public void m(c5.i_2 session, int error) {
        c5.e castSession = (c5.e) session;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void r(c5.i_2 session, int error) {
        c5.e castSession = (c5.e) session;
        castActivity.invalidateOptionsMenu();
    }

    @Override
    public void j(c5.i_2 castSession, String sessionId) {
        // Only the parameter is reassigned, so the shared session field is not touched here.
        castSession = (c5.e) castSession;
    }
    @Override
    public void a(c5.i_2 castSession, boolean wasSuspended) {
        // Stores the session in the activity's static field before the menu is redrawn.
        iopiopiop_Main_Cast_fragment_Activity.castSession = (c5.e) castSession;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void u(c5.i_2 castSession) {
        castSession = (c5.e) castSession;
    }
    @Override
    public void h(c5.i_2 castSession, String sessionId) {
        iopiopiop_Main_Cast_fragment_Activity.castSession = (c5.e) castSession;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void g(c5.i_2 castSession, int error) {
        castSession = (c5.e) castSession;
        castActivity.invalidateOptionsMenu();
    }
    @Override
    public void e(c5.i_2 castSession, int error) {
        castSession = (c5.e) castSession;
    }
}
