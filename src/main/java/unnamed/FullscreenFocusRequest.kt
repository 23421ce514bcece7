package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

// Moves focus to the player in fullscreen; otherwise hides the channel overlay.
private suspend fun fullscreenFocusRequest(isFullscreen: Boolean, playerFocusRequester: FocusRequester, showChannelOverlay: ChannelListState) {
    if (isFullscreen) {
        FocusRequesterHelper.requestFocusWithDelay(playerFocusRequester)
    } else {
        showChannelOverlay.value = false
    }
}

/** The effect that LiveScreen keys on its fullscreen flag. */
class FullscreenFocusRequest(
    private val isFullscreen: Boolean,
    private val playerFocusRequester: FocusRequester,
    private val showChannelOverlay: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) =
        startEffect(continuation) { fullscreenFocusRequest(isFullscreen, playerFocusRequester, showChannelOverlay) }
}
