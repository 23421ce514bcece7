package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click callbacks of HomeScreenKt (kinds 0, the preview card, and 1, a Top 10 card): hand the item to the callback. */
public final class CardClickCallback implements Function0<Object> {
    private final Function1 callback;
    private final HomeCardItem item;
    private final int kind;

    public CardClickCallback(Function1 callback, HomeCardItem item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
