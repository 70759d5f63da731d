// Stand-in for a Cast framework binder interface: a discovery provider (the stand-in has none).
package c5;

public interface RemoteDiscoveryProvider {
}
