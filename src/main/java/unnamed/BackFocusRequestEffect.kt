/*
 * When invoked, suspends while FocusRequesterHelper.requestFocusWithRetry requests focus on
 * backFocusRequester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

public class BackFocusRequestEffect(
    @JvmField
    val backFocusRequester: FocusRequester
) {
    suspend operator fun invoke() {
        FocusRequesterHelper.requestFocusWithRetry(backFocusRequester, 0, 0L, 62)
    }
}
