// Stand-in for the library's object pool, whose entries are released back to it.
package i4;

public interface Pool {
    interface Entry {
        void release();
    }
}
