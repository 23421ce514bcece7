/*
 * Moves focus to the update button through requestFocusWithRetry, but only while no download is
 * running.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState

class ButtonFocusRetry(
    private val updateButtonFocus: FocusRequester,
    private val downloading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (downloading.value == false) {
            requestFocusWithRetry(updateButtonFocus)
        }
    }
}
