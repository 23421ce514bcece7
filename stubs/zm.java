// Stand-in: Box's measure policy, minified.
package unnamed;

import androidx.compose.ui.Alignment;

public final class zm {
    public static sn1 d(Alignment alignment, boolean propagateMinConstraints) { return BoxLayouts.boxPolicy(alignment, propagateMinConstraints); }
}
