// Stand-in for Guava's Preconditions index check.
package b1;

public final class IndexChecks {
    /**
     * Unlike Guava, this returns void, and a negative size with a non-negative index throws
     * IndexOutOfBoundsException, not IllegalArgumentException.
     */
    public static void checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
    }
}
