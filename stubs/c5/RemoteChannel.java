// Stand-in for a Cast framework binder interface: a channel of the cast device (the stand-in opens none).
package c5;

public interface RemoteChannel {
}
