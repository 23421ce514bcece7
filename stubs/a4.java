// Stand-in: the Alignment companion's values under their minified names.
package unnamed;

import androidx.compose.ui.Alignment;

public final class a4 {
    public static final pl l = new pl(Alignment.Companion.getTopStart());
    public static final pl p = new pl(Alignment.Companion.getCenter());
    public static final nl x = AlignmentHolder.START;
    public static final ol u = new VerticalAlignment(Alignment.Companion.getTop());
    public static final ol v = AlignmentHolder.CENTER_VERTICALLY;
}
