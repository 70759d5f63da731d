// Stand-in for the Cast framework's session base type: one session with a device, started by the
// session manager when the device's route is picked.
package castframework;

public abstract class Session {
    public final String sessionId;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Connects the session to the device. */
    public abstract void start(tv.StandInTv device);
}
