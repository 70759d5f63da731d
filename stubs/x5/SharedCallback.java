// Stand-in for the media library's callback that releases a shared object.
package x5;

public interface SharedCallback {
    void release(Object obj);
}
