package unnamed;

import kotlin.Unit;

/** Click callback over captured values. kind 5 selects a kids category: its id becomes the selected one. */
public final class ItemClickLambda implements ItemClickHandler {
    private final int kind;
    private final Object value;
    private final ChannelListState state;

    public ItemClickLambda(int kind, Object value, ChannelListState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                state.setValue(((CharacterEntry) value).getCategory().getId());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
