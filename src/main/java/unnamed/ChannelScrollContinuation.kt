/*
 * Moves focus when the channel overlay flag changes. If the overlay is hidden, focus returns to
 * the player, but only in fullscreen. If it is shown, the channel list scrolls to the selected
 * channel and the channel row takes focus. invoke unwraps the two shared states and hands them to
 * scroll.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** The effect that LiveScreen keys on the overlay flag. */
class ChannelScrollContinuation(
    private val filteredChannels: List<Channel>,
    private val channelListState: ListState,
    private val channelRowFocusRequester: FocusRequester,
    private val isFullscreen: Boolean,
    private val playerFocusRequester: FocusRequester,
    private val showChannelOverlay: ChannelListState,
    private val selectedChannel: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { scroll(showChannelOverlay.typed(), selectedChannel.typed()) }

    private suspend fun scroll(showChannelOverlay: MutableState<Boolean>, selectedChannel: MutableState<Channel?>) {
        if (!showChannelOverlay.value) {
            if (isFullscreen) {
                playerFocusRequester.requestFocusWithRetry()
            }
            return
        }
        // The match is by streamId. A null selection, or a channel missing from the filtered list,
        // gives -1, so the list does not scroll but the row still gets focus.
        val idx = filteredChannels.indexOfFirst { it.streamId == selectedChannel.value?.streamId }
        if (idx >= 0) {
            channelListState.scrollToItem(idx)
        }
        channelRowFocusRequester.requestFocusWithRetry()
    }
}
