package unnamed;

import kotlin.Unit;

/**
 * Click callback of the game details screen's subscribe button. kind 1 subscribes to the game
 * held in the game state, or unsubscribes, and shows the new flag in the subscribed state.
 */
public final class SubscribeToggle implements ItemClickHandler {
    private final ChannelListState gameState;
    private final ChannelListState subscribedState;
    private final int kind;

    public SubscribeToggle(ChannelListState gameState, ChannelListState subscribedState, int kind) {
        this.gameState = gameState;
        this.subscribedState = subscribedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            subscribedState.setValue(SubscriptionStore.INSTANCE.toggle(((Game) gameState.getValue()).getKey()));
        }
        return Unit.INSTANCE;
    }
}
