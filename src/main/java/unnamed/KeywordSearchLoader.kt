package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.KeywordSearchLoader(
    keywordCandidates: List<LiveStream>,
    currentGame: MutableState<SportEvent>
): List<ScoredChannel> {
    // Scores every candidate concurrently. Results keep the input order, and one failing child
    // fails the whole call.
    return keywordCandidates.map { ch ->
        async {
            GameMatchCoroutine(ch, currentGame)
        }
    }.awaitAll()
}
