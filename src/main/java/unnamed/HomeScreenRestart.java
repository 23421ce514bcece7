/*
 * Re-runs the home screen composable when Compose restarts its recompose scope, replaying the
 * dimens and the two callbacks it was first called with. The composer comes from the first
 * argument and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of HomeScreenKt.renderHomeScreen. */
public final class HomeScreenRestart implements Function2<Object, Object, Object> {
    private final Dimens dimens;
    private final Function1 onOpenItem;
    private final Function0 onSeeAllContinueWatching;
    private final int changedFlags;

    public HomeScreenRestart(Dimens dimens, Function1 onOpenItem, Function0 onSeeAllContinueWatching, int changedFlags) {
        this.dimens = dimens;
        this.onOpenItem = onOpenItem;
        this.onSeeAllContinueWatching = onSeeAllContinueWatching;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting the lowest bit marks the rerun as forced, so the body is not skipped.
        // renderHomeScreen takes its arguments in the reverse order of the constructor.
        HomeScreenKt.renderHomeScreen(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (Composer) p1, onSeeAllContinueWatching, onOpenItem, dimens);
        return Unit.INSTANCE;
    }
}
