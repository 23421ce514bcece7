/*
 * Moves focus to the VOD retry control through requestFocusWithRetry, but only while
 * vodErrorMessage holds a message.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState

class VodRetryFocus(
    private val vodRetryFocusRequester: FocusRequester,
    private val vodErrorMessage: MutableState<String?>
) {
    suspend operator fun invoke() {
        if (vodErrorMessage.value != null) {
            requestFocusWithRetry(vodRetryFocusRequester)
        }
    }
}
