// Stand-in for a Cast framework binder interface: a session controller (the stand-in has none).
package c5;

public interface RemoteSessionController {
}
