/*
 * Key event callback that adds one to the counter held in the shared ChannelListState for each key
 * event of type 2.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class OverlayActivityTickHandler implements Function1 {
    final ChannelListState $overlayActivityTick$delegate;

    public OverlayActivityTickHandler(ChannelListState channelListState) {
        this.$overlayActivityTick$delegate = channelListState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
        keyEvent.getClass();
        // Only type 2 counts, and other events leave the counter unchanged. The counter's current
        // value is read and value + 1 is written, so 4 becomes 5.
        if (FocusRequesterHelper.getKeyEventType(keyEvent) == 2) {
            OnlineState channelListState = this.$overlayActivityTick$delegate;
            String str = LiveChannelsKt.LIVE_ALL_CATEGORY_ID;
            this.$overlayActivityTick$delegate
                    .setValue(Integer.valueOf(((Number) channelListState.getValue()).intValue() + 1));
        }
        // Returns false in every case, including after a counted event.
        return Boolean.FALSE;
    }
}
