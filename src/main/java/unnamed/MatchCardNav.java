package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** "Assistir agora" on the kick-off card (kind 5): hands the game to onClick and dismisses the card. */
public final class MatchCardNav implements Function0<Object> {
    private final Function1 onClick;
    private final Game match;
    private final ChannelListState state;
    private final int kind;

    public MatchCardNav(Function1 onClick, Game match, ChannelListState state, int kind) {
        this.onClick = onClick;
        this.match = match;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(match);
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
