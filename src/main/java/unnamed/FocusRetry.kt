package unnamed

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus, retrying while the target is not yet laid out (a requester that no node holds
 * fails or throws): up to [attempts] tries, [delayMs] apart.
 */
suspend fun FocusRequester.requestFocusWithRetry(attempts: Int = 10, delayMs: Long = 50) {
    repeat(attempts) {
        if (runCatching { requestFocus(FocusDirection.Enter) }.getOrDefault(false)) return
        delay(delayMs)
    }
}

object FocusActions {
    suspend fun requestFocusWithRetry(requester: FocusRequester) = requester.requestFocusWithRetry()
}

object FocusRequesterHelper {
    /** Waits a frame's time for the layout, then requests focus as requestFocusWithRetry does. */
    suspend fun requestFocusWithDelay(requester: FocusRequester) {
        delay(100)
        requester.requestFocusWithRetry()
    }

    /** A key event's type as Compose numbers it: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun getKeyEventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
