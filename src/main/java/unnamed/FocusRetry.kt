package unnamed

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

suspend fun requestFocusWithRetry(requester: FocusRequester) = requester.requestFocusWithRetry()

object FocusActions {
    suspend fun requestFocusWithRetry(requester: FocusRequester) = requester.requestFocusWithRetry()
}
