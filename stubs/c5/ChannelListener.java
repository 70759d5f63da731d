// Stand-in for a Cast framework binder interface: a channel listener (the stand-in opens no channels).
package c5;

public interface ChannelListener {
}
