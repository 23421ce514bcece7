// Stand-in: listOf (P), Arrangement's Top (n), Start (l) and SpaceBetween (p), and the composer's
// key hash (B), minified.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.util.List;

public final class ra1 {
    public static final re n = CollectionUtils.topArrangement;
    public static final qe l = CollectionUtils.startArrangement;
    public static final Arrangement.HorizontalOrVertical p = Arrangement.INSTANCE.getSpaceBetween();

    public static <T> List<T> P(T[] items) { return CollectionUtils.listOf(items); }

    /** listOf(one) and throwIndexOverflow. */
    public static <T> List<T> O(T item) { return java.util.Collections.singletonList(item); }
    public static void i0() { throw new ArithmeticException("Index overflow has happened."); }
    /** The composer's compound key hash. */
    public static long B(Composer composer) { return composer.T; }
    public static int A(Composer composer) { return Long.hashCode(composer.T); }
}
