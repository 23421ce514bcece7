// Stand-in: Compose's MutableState as the project's Java names it (MutableValue, ChannelListState,
// OnlineState): one state class over a real snapshot state, so Compose observes every read and write.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public class MutableValue implements MutableState<Object>, ChannelListState {
    private final MutableState<Object> real;

    public MutableValue(Object initial) {
        real = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1<Object, kotlin.Unit> component2() { return real.component2(); }
}
