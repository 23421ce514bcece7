// Stand-in: Alignment's values under the names LiveChannelsKt and ShowMessage use, and BoxScope's
// align(alignment) as BOX_SCOPE.align.
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment CENTER = new BoxAlignment(Alignment.Companion.getCenter());
    public static final Alignment OVERLAY_ANCHOR = Alignment.Companion.getCenterStart();
    public static final VerticalAlignment TOP = new VerticalAlignment(Alignment.Companion.getTop());
    public static final VerticalAlignment CENTER_VERTICALLY = AlignmentHolder.CENTER_VERTICALLY;
    public static final HorizontalAlignment START = AlignmentHolder.START;
    /**
     * BOX_SCOPE.align starts from a bare Modifier, unlike Compose's BoxScope.align, which adds the
     * alignment to the modifier it is called on.
     */
    public static final Alignments BOX_SCOPE = new Alignments();
    public static final Alignment topStart = TOP_START;
    public static final Alignment center = CENTER;
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());

    private Alignments() {}

    /** Modifier.align(alignment) for a child of a Box. */
    public FillModifier align(Alignment alignment) { return new FillModifier(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment)); }

    /** A layout's alignment lines when it has none. */
    public static final java.util.Map DEFAULT_ALIGNMENT = java.util.Collections.emptyMap();

    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(Alignment.Companion.getBottomCenter());
    public static final HorizontalAlign CENTER_HORIZONTALLY = centerHorizontally;
}
