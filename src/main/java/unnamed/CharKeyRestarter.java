/*
 * Keeps a CharKey call's arguments so the key can be drawn again. Compose invokes the instance
 * with a composer and a second argument, which is ignored, and CharKey runs again with the same
 * six values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

/** Restart callback of SearchScreenKt.CharKey: calls it again with the captured arguments. */
public final class CharKeyRestarter implements Function2<Object, Object, Object> {
    private final char key;
    private final Dimens metrics;
    private final Modifier modifier;
    private final FocusRequester focusRequester;
    private final ItemClickHandler eventHandler;
    private final int changedFlags;

    public CharKeyRestarter(char key, Dimens metrics, Modifier modifier, FocusRequester focusRequester, ItemClickHandler eventHandler, int changedFlags) {
        this.key = key;
        this.metrics = metrics;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to the app's Composer. The saved mask gets its low bit set,
        // which Compose reads as a forced call, and then passes through updateChangedFlags.
        SearchScreenKt.CharKey(key, metrics, modifier, focusRequester, eventHandler, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
