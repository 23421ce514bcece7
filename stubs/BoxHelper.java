// Stand-in: Column's measure policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class BoxHelper {
    public static fv columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new fv(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
