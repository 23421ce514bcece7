// Stand-in: Box(modifier), Box's measure policy and Column's under the name SearchScreenKt uses.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    public static void box(sr1 modifier, Composer composer, int changed) { BoxKt.Box(modifier.real, composer.real, changed); }

    public static sn1 boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new sn1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static ColumnPolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return BoxHelper.columnPolicy(arrangement, alignment, composer, changed);
    }
}
