/*
 * Re-runs LiveChannelsKt.LiveScreen with the captured dimens, selected flag and placement callback
 * when Compose restarts its scope. It takes the composer from the first call argument and ignores
 * the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of LiveChannelsKt.LiveScreen: calls it again with the captured arguments. */
public final class LiveScreenUpdate implements Function2<Object, Object, Object> {
    private final Dimens density;
    private final boolean selected;
    private final Function1 placement;
    private final int changedFlags;

    public LiveScreenUpdate(Dimens density, boolean selected, Function1 placement, int changedFlags) {
        this.density = density;
        this.selected = selected;
        this.placement = placement;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The lowest bit forces the rerun, so LiveScreen's body runs rather than being skipped.
        LiveChannelsKt.LiveScreen(density, selected, placement, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
