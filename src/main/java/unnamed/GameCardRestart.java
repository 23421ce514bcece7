/*
 * Holds the arguments of one otherGameCard call and replays them when Compose restarts that card's
 * scope. invoke casts its first argument to Composer, ignores the second and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of GameDetailsScreenKt.otherGameCard. */
public final class GameCardRestart implements Function2<Object, Object, Object> {
    private final Game game;
    private final Dimens size;
    private final int cardWidth;
    private final ItemClickHandler onClick;
    private final int changedFlags;

    public GameCardRestart(Game game, Dimens size, int cardWidth, ItemClickHandler onClick, int changedFlags) {
        this.game = game;
        this.size = size;
        this.cardWidth = cardWidth;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 1 on the captured flags makes the card run again rather than skip.
        GameDetailsScreenKt.otherGameCard(game, size, cardWidth, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
