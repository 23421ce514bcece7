package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Sets one state to the value it is called with: 15 and 17 the selected game, 16 and 19 to 21 the
 * selected title's details, 18 the live screen's full-screen flag, 28 a tab's hover flag.
 */
public final class StateLambda implements Function1<Object, Object> {
    private final MutableState<Object> state;
    private final int kind;

    @SuppressWarnings("unchecked")
    public StateLambda(Object state, int kind) {
        this.state = (MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
