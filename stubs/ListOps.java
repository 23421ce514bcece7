// Stand-in: Kotlin stdlib CollectionsKt list helpers.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static <T> List<T> sortedWith(Iterable<T> list, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(list, comparator); }
    /**
     * Takes the count first, unlike the stdlib's take(list, n), which it calls.
     */
    public static <T> List<T> take(int n, Iterable<T> list) { return CollectionsKt.take(list, n); }

    public static <T> List<T> plus(Collection<? extends T> a, Iterable<? extends T> b) { return CollectionsKt.plus(a, b); }
}
