// Stand-in: the Alignment companion's values under their minified names.
package unnamed;

import androidx.compose.ui.Alignment;

public final class a4 {
    public static final pl l = new pl(Alignment.Companion.getTopStart());
    public static final pl p = new pl(Alignment.Companion.getCenter());
}
