// Stand-in: Box's measure policy, minified.
package unnamed;

import androidx.compose.ui.Alignment;

public final class zm {
    public static sn1 d(Alignment alignment, boolean propagateMinConstraints) { return BoxLayouts.boxPolicy(alignment, propagateMinConstraints); }

    /** Box(modifier) with no content, which lays out as a Spacer does. */
    public static void a(sr1 modifier, vx composer, int changed) { Spacers.spacer(composer, modifier); }
}
