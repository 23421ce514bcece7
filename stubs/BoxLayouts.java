// Stand-in: Box(modifier) and Box's measure policy.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    public static void box(sr1 modifier, Composer composer, int changed) { BoxKt.Box(modifier.real, composer.real, changed); }

    public static sn1 boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new sn1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
