// Stand-in for the Play services task of a pending result (the stand-in never transfers).
package app.proto;

public final class PendingTask<T> {
}
