/*
 * Computes a hash map's starting capacity so the given number of entries fits under the 0.75 load
 * factor.
 */
package l2;

/**
 * Kotlin map helpers as R8 merged them.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int r(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For example, 10 gives (int)(13.33 + 1) = 14.
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
