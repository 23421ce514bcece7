// Stand-in: androidx.collection's shared empty key array.
package unnamed;

public final class SwissSentinels {
    public static final int[] emptyInts = new int[0];
}
