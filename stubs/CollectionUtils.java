// Stand-in: the stdlib's listOf and index-overflow throw, and Arrangement.Top/Start, under the
// names SplashContent uses.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static final ColorFilterParam topArrangement = new ColorFilterParam(Arrangement.INSTANCE.getTop());
    public static final qe startArrangement = new qe(Arrangement.INSTANCE.getStart());

    public static <T> List<T> listOf(T[] items) { return ArraysKt.asList(items); }

    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }

    /** collectionSizeOrDefault(10): an ArrayList's starting capacity. */
    public static int sizeOf(Iterable<?> items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }

    public static <T> T firstOrNull(List<T> items) { return CollectionsKt.firstOrNull(items); }
}
