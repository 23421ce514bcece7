// Stand-in: Alignment's values under the names SplashContent uses.
package unnamed;

import androidx.compose.ui.Alignment;

public final class AlignmentHolder {
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
}
