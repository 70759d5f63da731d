// Stand-in for a client of the Cast framework's session transfer (the stand-in never transfers).
package castframework;

public interface SessionClient {
}
