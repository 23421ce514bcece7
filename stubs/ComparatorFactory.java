// Stand-in: kotlin.comparisons' compareValues (nulls first), handed on to the stdlib; and the name
// HomeTabsScreens calls the Filmes / Séries catalogue by (Catalogue.show).
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorFactory {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void showPlaceholder(String kind, Dimens dimens, ss0 onItemClick, vx composer, int changed) {
        Catalogue.show(kind, dimens, onItemClick, composer, changed);
    }
}
