package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** onPlaced for a category chip (kind 2) or a channel row (kind 1): hands the coordinates on. */
class PlacedCallback(private val onPlaced: Function1<Any?, Any?>, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        onPlaced.invoke(coordinates)
    }
}

/** Kind 25 hides the channel overlay (Back in fullscreen); kind 26 drops the channel awaiting confirmation. */
class NavigationAction(private val state: ChannelListState, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 25) state.value = false else state.value = null
    }
}

/** The player's click: goes fullscreen, or in fullscreen shows the channel overlay. */
class ChannelSelectHandler(
    private val isFullscreen: Boolean,
    private val onFullscreenChange: Function1<Any?, Any?>,
    private val selectedChannel: ChannelListState,
    private val showChannelOverlay: ChannelListState
) : Function0<Unit> {
    override fun invoke() {
        if (selectedChannel.value == null) return
        if (isFullscreen) showChannelOverlay.value = true else onFullscreenChange.invoke(true)
    }
}

/** The confirm dialog's OK: unlocks adult channels for this visit and plays the pending one. */
class ChannelRemoveAction(
    private val channel: Channel,
    private val adultUnlocked: ChannelListState,
    private val pendingChannel: ChannelListState,
    private val onFullscreenChange: Function1<Any?, Any?>,
    private val selectedChannel: ChannelListState,
    private val adultIds: Set<String>
) : Function0<Unit> {
    override fun invoke() {
        adultUnlocked.value = true
        pendingChannel.value = null
        LiveChannelsKt.selectChannel(onFullscreenChange, selectedChannel, adultIds, channel)
    }
}
