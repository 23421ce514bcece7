/*
 * Keeps the title and scale of one renderSectionTitle call and calls it again with them when
 * Compose restarts that scope, taking only the composer from the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of HomeScreenKt.renderSectionTitle (kind 1). */
public final class SectionTitleRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final Dimens dimens;
    private final int changedFlags;
    private final int kind;

    public SectionTitleRestart(String title, Dimens dimens, int changedFlags, int kind) {
        this.title = title;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on the stored mask before the runtime adjusts it, and the p2 mask is
        // ignored.
        HomeScreenKt.renderSectionTitle(title, dimens, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
