// Stand-in: Row's measure policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class BoxHelper2 {
    public static qi2 rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new qi2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
