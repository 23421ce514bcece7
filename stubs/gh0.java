// Stand-in: the stdlib's empty list (EmptyList) under its minified name, as k.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class gh0 {
    public static final List k = CollectionsKt.emptyList();
}
