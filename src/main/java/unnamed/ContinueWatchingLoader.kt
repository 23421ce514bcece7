package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

// Loads the most recent entries for the "continue watching" row.
private suspend fun continueWatchingLoader(continueWatching: MutableState<List<*>>) {
    continueWatching.value = ResumeRepository.getRecent(20)
}

/** HomeScreenKt's effect that fills the "continue watching" row. */
class ContinueWatchingEffect(private val continueWatching: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { continueWatchingLoader(continueWatching.typed()) }
}
