/*
 * Replays a game details info composable with the game and dimens of its first call. kind is fixed
 * at construction and chooses which of the two runs. The Composer arrives as invoke's first
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of the game details video-area content: kind 0 upcomingCountdown, kind 1 showFinishedScore. */
public final class GameInfoRestart implements Function2<Object, Object, Object> {
    private final Game game;
    private final Dimens size;
    private final int changedFlags;
    private final int kind;

    public GameInfoRestart(Game game, Dimens size, int changedFlags, int kind) {
        this.game = game;
        this.size = size;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 falls to showFinishedScore. Both branches add bit 1 to the
        // captured flags so the body runs again.
        if (kind == 0) {
            GameDetailsScreenKt.upcomingCountdown(game, size, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else {
            GameDetailsScreenKt.showFinishedScore(game, size, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
