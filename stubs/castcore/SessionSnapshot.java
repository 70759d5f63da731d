// Stand-in for the Cast framework's saved session state used in transfer (the stand-in never
// transfers).
package castcore;

public interface SessionSnapshot {
}
