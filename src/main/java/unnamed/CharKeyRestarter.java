package unnamed;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

/** Restart callback of SearchScreenKt.CharKey: calls it again with the captured arguments. */
public final class CharKeyRestarter implements gt0 {
    private final char key;
    private final ScreenMetrics metrics;
    private final Modifier modifier;
    private final FocusRequester focusRequester;
    private final ItemClickHandler eventHandler;
    private final int changedFlags;

    public CharKeyRestarter(char key, ScreenMetrics metrics, Modifier modifier, FocusRequester focusRequester, ItemClickHandler eventHandler, int changedFlags) {
        this.key = key;
        this.metrics = metrics;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        SearchScreenKt.CharKey(key, metrics, modifier, focusRequester, eventHandler, (Composer2) p1, r91.H(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
