/*
 * Compose calls invoke with the composer to use as its first argument, and the second argument is
 * unused; the captured values go back to showHeaderText unchanged except for the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of GameDetailsScreenKt.showHeaderText: calls it again with the captured arguments. */
public final class HeaderTextRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final boolean isSelected;
    private final Dimens size;
    private final ItemClickHandler onClick;
    /**
     * The caller's changed-parameter bitmask, as showHeaderText received it.
     */
    private final int changedFlags;

    public HeaderTextRestart(String text, boolean isSelected, Dimens size, ItemClickHandler onClick, int changedFlags) {
        this.text = text;
        this.isSelected = isSelected;
        this.size = size;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting bit 0 marks the replay as forced, so showHeaderText runs its body instead of
        // skipping it; updateChangedFlags then adjusts the other bits for the restart.
        GameDetailsScreenKt.showHeaderText(text, isSelected, size, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
