/*
 * Requests focus on the given requester through requestFocusWithRetry; the untyped invoke casts
 * the scope and starts the suspend version via startEffect with the passed continuation.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FirstLetterFocusRequest(private val firstLetterFocusRequester: FocusRequester, completion: Continuation<*>? = null) : EffectBlock {
    suspend fun invoke(scope: CoroutineScope) {
        requestFocusWithRetry(firstLetterFocusRequester)
    }

    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { invoke(scope as CoroutineScope) }
}
