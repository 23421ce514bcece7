// Stand-in: the stdlib's listOf and index-overflow throw, and Arrangement.Top/Start, under the
// names SplashContent uses.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    public static final ColorFilterParam topArrangement = new ColorFilterParam(Arrangement.INSTANCE.getTop());
    public static final qe startArrangement = new qe(Arrangement.INSTANCE.getStart());

    public static <T> List<T> listOf(T[] items) { return ArraysKt.asList(items); }

    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }
}
