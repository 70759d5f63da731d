// Stand-in for the Cast framework's handle of a session in transfer (the stand-in never transfers).
package castframework;

public interface SessionHandle {
}
