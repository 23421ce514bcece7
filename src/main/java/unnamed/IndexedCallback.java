/*
 * Binds a fixed index to a one-argument callback so it can serve as a no-argument click. Each tab
 * gets its own instance and reports its own position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Calls the callback with its index (kind 1: a top-bar tab's click). */
public final class IndexedCallback implements Function0 {
    private final Function1 callback;
    private final int index;
    private final int kind;

    public IndexedCallback(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
