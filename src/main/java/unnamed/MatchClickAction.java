package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callback on the kick-off card's game state. kind 20 ("Assistir depois") dismisses the card. */
public final class MatchClickAction implements Function0<Object> {
    private final ChannelListState state;
    private final int kind;

    public MatchClickAction(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                state.setValue(null);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
