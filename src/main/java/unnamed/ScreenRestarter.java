/*
 * Replays one SearchScreenContent call when Compose restarts its scope, with the scale, event
 * handler and back callback from the composition that created it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SearchScreenKt.SearchScreenContent (merged-lambda kind 3): calls it again with the captured arguments. */
public final class ScreenRestarter implements Function2<Object, Object, Object> {
    private final Dimens metrics;
    private final ItemClickHandler eventHandler;
    private final Function1 onNavigateBack;
    private final int changedFlags;
    private final int kind;

    public ScreenRestarter(Dimens metrics, ItemClickHandler eventHandler, Function1 onNavigateBack, int changedFlags, int kind) {
        this.metrics = metrics;
        this.eventHandler = eventHandler;
        this.onNavigateBack = onNavigateBack;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // SearchScreenContent takes the changed mask and composer first and the scale last, so
        // this order differs from the constructor's and must match that signature. The p2 mask is
        // ignored.
        SearchScreenKt.SearchScreenContent(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (Composer) p1, eventHandler, onNavigateBack, metrics);
        return Unit.INSTANCE;
    }
}
