// Stand-in for a Cast framework binder interface: a remote session (the stand-in has none).
package c5;

public interface RemoteSession {
}
