// Stand-in for a Cast framework binder interface: a media renderer (the stand-in has none).
package e5;

public interface RemoteRenderer {
}
