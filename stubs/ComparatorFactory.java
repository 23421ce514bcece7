// Stand-in: kotlin.comparisons' compareValues (nulls first), handed on to the stdlib; and the name
// HomeTabsScreens calls the Filmes / Séries catalogue by (Catalogue.show); Compose's invalidateDraw.
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparatorFactory {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Compose's invalidateDraw under the name BackgroundElement calls. */
    public static void invalidateDraw(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }

    public static void showPlaceholder(String kind, Dimens dimens, Function1 onItemClick, Composer composer, int changed) {
        Catalogue.show(kind, dimens, onItemClick, composer, changed);
    }
}
