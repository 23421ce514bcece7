/*
 * Requests focus on the player's focus requester through FocusActions' retrying request, as an
 * effect body started with a scope and continuation.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FocusRequestJob(private val playerFocusRequester: FocusRequester, completion: Continuation<*>? = null) : (Any?, Any?) -> Any? {
    suspend operator fun invoke(scope: CoroutineScope) {
        FocusActions.requestFocusWithRetry(playerFocusRequester)
    }

    /**
     * The scope must be a CoroutineScope, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { invoke(scope as CoroutineScope) }
}
