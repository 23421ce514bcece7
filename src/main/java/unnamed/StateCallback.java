package unnamed;

import kotlin.Unit;

/** Opens one of the home's screens by setting its flag: 27 search, 28 favourites, 29 history. */
public final class StateCallback implements ItemClickHandler {
    private final ChannelListState state;
    private final int kind;

    public StateCallback(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
