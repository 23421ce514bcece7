// Stand-in: Column's measure policy, minified.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class dv {
    public static fv a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return BoxHelper.columnPolicy(arrangement, alignment, composer, changed);
    }
}
