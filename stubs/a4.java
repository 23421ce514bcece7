// Stand-in: the Alignment companion's values under their minified names.
package unnamed;

import androidx.compose.ui.Alignment;

public final class a4 {
    public static final pl l = new pl(Alignment.Companion.getTopStart());
    public static final pl p = new pl(Alignment.Companion.getCenter());
    public static final nl x = AlignmentHolder.START;
    public static final ol u = new VerticalAlignment(Alignment.Companion.getTop());
    public static final ol v = AlignmentHolder.CENTER_VERTICALLY;
    public static final pl r = new pl(Alignment.Companion.getBottomCenter());
    public static final pl t = new pl(Alignment.Companion.getTopEnd());
    /** BoxScope (minified), whose a is align(alignment). */
    public static final a4 B = new a4();

    public FillModifier a(Alignment alignment) { return Alignments.BOX_SCOPE.align(alignment); }
}
