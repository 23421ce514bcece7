package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerEventPass

object ViewTreeScanner {
    // Follows the first pressed pointer, falling back to any other pressed pointer,
    // until every pointer is released.
    suspend fun PointerScope.scanFlow(tracker: PointerTracker) {
        val down = awaitFirstPress()
        tracker.trackedPointerId = down.id
        tracker.lastPosition = down.position
        while (true) {
            val event = awaitEvent(PointerEventPass.Main)
            val selectedChannels = event.changes.filter { it.selected }
            val selectedChannel = selectedChannels.firstOrNull { it.id == tracker.trackedPointerId } ?: selectedChannels.firstOrNull()
            if (selectedChannel != null) {
                tracker.trackedPointerId = selectedChannel.id
                tracker.lastPosition = selectedChannel.position
            }
            if (selectedChannels.isEmpty()) {
                tracker.trackedPointerId = -1L
                return
            }
        }
    }

    // Yields the view itself, then all of its descendants.
    suspend fun SequenceScope<View>.scanView(view: View) {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeIterator(ChildIterator(view)))
        }
    }
}
