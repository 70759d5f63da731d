// Stand-in for a Cast framework binder interface: a renderer callback (the stand-in has none).
package e5;

public interface RenderCallback {
}
