// Stand-in: Box's measure policy (d) and an empty Box (a), minified.
package unnamed;

import androidx.compose.ui.Alignment;

public final class zm {
    public static sn1 d(Alignment alignment, boolean propagateMinConstraints) { return BoxLayouts.boxPolicy(alignment, propagateMinConstraints); }

    /** Box(modifier) with no content. */
    public static void a(sr1 modifier, Composer composer, int changed) { BoxLayouts.box(modifier, composer, changed); }
}
