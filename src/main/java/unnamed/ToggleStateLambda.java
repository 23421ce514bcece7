package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets a switch's Boolean state (kind 24 subtitles, 25 adult content; both do the same). */
public final class ToggleStateLambda implements Function1<Object, Object> {
    public final ChannelListState state;
    public final int kind;

    public ToggleStateLambda(ChannelListState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        state.setValue((Boolean) checked);
        return Unit.INSTANCE;
    }
}
