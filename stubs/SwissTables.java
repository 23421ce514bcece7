// Stand-in: androidx.collection's table sizing for SwissHashMap. Capacities are 2^k - 1 so they
// serve as index masks; a table is kept at most 7/8 full, and one of 7 slots at 6.
package unnamed;

public final class SwissTables {
    /** One all-empty group ending in the end marker, shared by tables of capacity 0. */
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    /** The smallest all-ones mask covering n, 0 for 0. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of this capacity takes before it must grow. */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity that holds count entries without growing. */
    public static int unloadedCapacity(int count) {
        return count == 7 ? 8 : count + (count - 1) / 7;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
