// Stand-in: the Kotlin array helpers (fill, lastIndex) that the collection copies call.
package unnamed;

import java.util.Arrays;

public final class ArrayOps {
    public static void fill(long[] array, long value) { Arrays.fill(array, value); }

    public static void fillNull(Object[] array, int from, int to) { Arrays.fill(array, from, to, null); }

    public static int lastIndex(long[] array) { return array.length - 1; }
}
