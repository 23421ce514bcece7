package unnamed;

import kotlin.Unit;

/** Click callback of an "Outros jogos" card (kind 1): the details screen switches to that game. */
public final class SelectGameAction implements ItemClickHandler {
    private final Game game;
    private final ChannelListState gameState;
    private final int kind;

    public SelectGameAction(Game game, ChannelListState gameState, int kind) {
        this.game = game;
        this.gameState = gameState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        gameState.setValue(game);
        return Unit.INSTANCE;
    }
}
