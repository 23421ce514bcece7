package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Hides the channel overlay after 8 seconds while it is showing */
suspend fun hideChannelOverlay(showChannelOverlay: MutableState<Boolean>) {
    if (showChannelOverlay.value) {
        // Cancelling during this wait leaves the overlay showing.
        delay(8_000L)
        showChannelOverlay.value = false
    }
}

/** The effect that LiveScreen keys on the overlay flag, the category and the key-press tick. */
class ChannelOverlayHider(private val showChannelOverlay: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { hideChannelOverlay(showChannelOverlay.typed()) }
}
