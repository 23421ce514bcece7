/*
 * Feeds pointer input from a PointerInputScope to a GestureTarget in one of three ways chosen by
 * kind: a scoped tracking task, a per-gesture handler, or drag callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun flowCoroutine(kind: Int, source: PointerInputScope, target: GestureTarget) {
    // Any kind other than 0 or 1, negative values included, selects drag detection.
    when (kind) {
        // coroutineScope waits for every child that track launches before it returns.
        0 -> coroutineScope { target.track(this, source) }
        1 -> source.awaitEachGesture { target.handleGesture(this) }
        else -> source.detectDragGestures(
            onDragStart = { offset -> target.onDragStart(offset) },
            onDragEnd = { target.onDragEnd() },
            onDragCancel = { target.onDragCancel() },
            onDrag = { change, dragAmount -> target.onDrag(change, dragAmount) },
        )
    }
}
