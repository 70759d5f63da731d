// Stand-in for a Cast framework binder interface: a discovery listener (the stand-in has none).
package c5;

public interface DiscoveryListener {
}
