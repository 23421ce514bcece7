package unnamed;

import kotlin.Unit;

/** Click callbacks of HomeScreenKt (kinds 10, a platform chip, and 11, a "continue watching" entry): hand the captured value to the callback. */
public final class ValueClickCallback implements qs0 {
    private final int kind;
    private final ss0 callback;
    private final Object value;

    public ValueClickCallback(int kind, ss0 callback, Object value) {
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
