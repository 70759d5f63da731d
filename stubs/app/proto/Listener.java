// Stand-in for Guava's AbstractFuture.Listener.
package app.proto;

public final class Listener {
}
