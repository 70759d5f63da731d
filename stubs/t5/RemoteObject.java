// Stand-in for the Play services object wrapper passed over binder (the stand-in passes none).
package t5;

public interface RemoteObject {
}
