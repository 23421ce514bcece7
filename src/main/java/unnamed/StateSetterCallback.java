package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusState;

/** State setters (merged): onFocusChanged keeps isFocused (kind 2) or hasFocus (3, 5); kinds 6 and 8 set the hero's item and the chosen platform. */
public final class StateSetterCallback implements Function1<Object, Object> {
    private final ChannelListState state;
    private final int kind;

    public StateSetterCallback(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            state.setValue(((FocusState) value).isFocused());
        } else if (kind == 3 || kind == 5) {
            state.setValue(((FocusState) value).getHasFocus());
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
