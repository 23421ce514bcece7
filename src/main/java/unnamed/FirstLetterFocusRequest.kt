package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class FirstLetterFocusRequest(private val firstLetterFocusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestFocusWithRetry(firstLetterFocusRequester)
    }
}
