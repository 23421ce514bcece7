package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Hides the channel overlay after 8 seconds while it is showing */
suspend fun hideChannelOverlay(showChannelOverlay: MutableState<Boolean>) {
    if (showChannelOverlay.value) {
        // Cancelling during this wait leaves the overlay showing.
        delay(8_000L)
        showChannelOverlay.value = false
    }
}
