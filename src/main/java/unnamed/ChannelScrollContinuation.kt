package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun ChannelScrollContinuation(
    filteredChannels: List<LiveStream>,
    channelListState: wf1,
    channelRowFocusRequester: FocusRequester,
    isFullscreen: Boolean,
    playerFocusRequester: FocusRequester,
    showChannelOverlay: MutableState<Boolean>,
    selectedChannel: MutableState<LiveStream?>
) {
    // With the overlay hidden, focus goes back to the player only in fullscreen. Otherwise focus
    // is left unchanged.
    if (!showChannelOverlay.value) {
        if (isFullscreen) {
            playerFocusRequester.requestFocusWithRetry()
        }
        return
    }
    val idx = filteredChannels.indexOfFirst { it.streamId == selectedChannel.value?.streamId }
    // When no filtered channel matches the selection, focus still moves to the row without
    // scrolling.
    if (idx >= 0) {
        channelListState.scrollToItem(idx)
    }
    channelRowFocusRequester.requestFocusWithRetry()
}
