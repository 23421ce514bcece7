/*
 * Keeps a showGameDetails call's game, sizing and back callback, and redraws the details with them
 * each time Compose invokes it with a composer; the second argument goes unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of GameDetailsScreenKt.showGameDetails (kind 7). */
public final class ComposableRestart implements Function2<Object, Object, Object> {
    private final Game game;
    private final Dimens size;
    private final ItemClickHandler onBack;
    private final int changedFlags;
    private final int kind;

    public ComposableRestart(Game game, Dimens size, ItemClickHandler onBack, int changedFlags, int kind) {
        this.game = game;
        this.size = size;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the changed mask is altered: its low bit is set to force the rerun, then
        // updateChangedFlags adjusts it.
        GameDetailsScreenKt.showGameDetails(game, size, onBack, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
