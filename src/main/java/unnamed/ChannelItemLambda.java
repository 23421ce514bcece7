/*
 * Compose keeps this callback to call LiveChannelsKt.ChannelItem again when its scope must
 * recompose. It captures the channel, its selected and favourite flags, Dimens, focus requester,
 * placement function, and the click and favourite-toggle actions. Each invoke repeats the call
 * with the composer passed as first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart callback of LiveChannelsKt.ChannelItem: calls it again with the captured arguments. */
public final class ChannelItemLambda implements Function2<Object, Object, Object> {
    private final Channel channel;
    private final boolean selected;
    private final boolean favorite;
    private final Dimens density;
    /**
     * May be null; the panel passes a requester only for the selected channel's row.
     */
    private final FocusRequester focusRequester;
    private final Function1 placement;
    private final Function0 onClick;
    private final Function0 onToggle;
    private final int changedFlags;

    public ChannelItemLambda(Channel channel, boolean selected, boolean favorite, Dimens density, FocusRequester focusRequester, Function1 placement, Function0 onClick, Function0 onToggle, int changedFlags) {
        this.channel = channel;
        this.selected = selected;
        this.favorite = favorite;
        this.density = density;
        this.focusRequester = focusRequester;
        this.placement = placement;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit of the changed flags is set before updateChangedFlags, so the repeated call
        // is forced; the second argument is ignored.
        LiveChannelsKt.ChannelItem(channel, selected, favorite, density, focusRequester, placement, onClick, onToggle, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
