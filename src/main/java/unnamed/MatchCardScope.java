/*
 * Keeps the scale and click callback of one renderMatchCard call and replays them when Compose
 * restarts that scope, taking only the composer from the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of MatchComposables.renderMatchCard (kind 1 before a game loads, 2 after): calls it again. */
public final class MatchCardScope implements Function2<Object, Object, Object> {
    private final int changedFlags;
    private final int kind;
    private final Function1 onClick;
    private final Dimens scale;

    public MatchCardScope(int changedFlags, int kind, Function1 onClick, Dimens scale) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.onClick = onClick;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on the stored changed mask before the runtime adjusts it. The mask Compose
        // passes as p2 is never read.
        MatchComposables.renderMatchCard(scale, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
