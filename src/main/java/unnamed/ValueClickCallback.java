package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of HomeScreenKt (kinds 0, the preview card, 1, a Top 10 card, 10, a platform chip, and 11, a
 * "continue watching" entry): hand the captured value to the callback.
 */
public final class ValueClickCallback implements Function0<Object> {
    private final int kind;
    private final Function1 callback;
    private final Object value;

    public ValueClickCallback(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
