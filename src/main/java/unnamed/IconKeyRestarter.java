/*
 * Re-runs SearchScreenKt.IconKey with its captured icon, label, dimens and click handler when
 * Compose restarts the scope. The composer comes from the first call argument and the second is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Restart callback of SearchScreenKt.IconKey (merged-lambda kind 8): calls it again with the captured arguments. */
public final class IconKeyRestarter implements Function2<Object, Object, Object> {
    private final ImageVector icon;
    private final String label;
    private final Dimens metrics;
    private final ItemClickHandler eventHandler;
    private final int changedFlags;
    private final int kind;

    public IconKeyRestarter(ImageVector icon, String label, Dimens metrics, ItemClickHandler eventHandler, int changedFlags, int kind) {
        this.icon = icon;
        this.label = label;
        this.metrics = metrics;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The lowest bit marks the rerun as forced, so IconKey runs its body instead of skipping
        // with unchanged inputs.
        SearchScreenKt.IconKey(icon, label, metrics, eventHandler, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
