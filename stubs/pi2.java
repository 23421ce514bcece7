// Stand-in: Row's measure policy, minified.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class pi2 {
    public static qi2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return BoxHelper2.rowPolicy(arrangement, alignment, composer, changed);
    }
}
