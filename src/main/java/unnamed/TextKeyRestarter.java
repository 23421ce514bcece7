/*
 * Keeps one SearchScreenKt.TextKey call's label, metrics and click handler so Compose can
 * recompose that key alone when its scope is invalidated. invoke takes the Composer as its first
 * argument and repeats the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SearchScreenKt.TextKey (merged-lambda kind 15): calls it again with the captured arguments. */
public final class TextKeyRestarter implements Function2<Object, Object, Object> {
    private final String label;
    private final Dimens metrics;
    private final ItemClickHandler eventHandler;
    private final int changedFlags;
    private final int kind;

    public TextKeyRestarter(String label, Dimens metrics, ItemClickHandler eventHandler, int changedFlags, int kind) {
        this.label = label;
        this.metrics = metrics;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // TextKey takes its arguments in reverse: flags, Composer, handler, metrics, label. The
        // low bit forces a re-run, so flags 2 become 3.
        SearchScreenKt.TextKey(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (Composer) p1, eventHandler, metrics, label);
        return Unit.INSTANCE;
    }
}
