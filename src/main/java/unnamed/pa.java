package unnamed;

import androidx.compose.ui.focus.FocusState;

/** State setters of HomeScreenKt: kind 5 keeps whether the row has the focus, 6 the hero's item and 8 the chosen platform. */
public final class pa implements ss0 {
    private final lu1 state;
    private final int kind;

    public pa(lu1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 5) {
            state.setValue(((FocusState) value).getHasFocus());
        } else {
            state.setValue(value);
        }
        return w83.a;
    }
}
