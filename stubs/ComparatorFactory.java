// Stand-in: kotlin.comparisons' compareValues (nulls first), handed on to the stdlib.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorFactory {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Compose's invalidateDraw under the name BackgroundElement calls. */
    public static void invalidateDraw(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }
}
