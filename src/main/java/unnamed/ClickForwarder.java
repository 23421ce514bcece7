package unnamed;

import kotlin.Unit;

/** Click callback of the game details screen's back icon (kind 3): calls the screen's onBack. */
public final class ClickForwarder implements ItemClickHandler {
    private final ItemClickHandler onBack;
    private final int kind;

    public ClickForwarder(ItemClickHandler onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
