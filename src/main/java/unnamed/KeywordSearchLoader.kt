/*
 * Scores each candidate channel in its own async task and waits for all of them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.KeywordSearchLoader(
    keywordCandidates: List<Channel>,
    currentGame: MutableState<Game>
): List<ScoredChannel> {
    return keywordCandidates.map { ch ->
        async {
            // The boolean from gameMatchCoroutine becomes tier 1 or 0. awaitAll keeps input order,
            // so callers sort the result themselves.
            gameMatchCoroutine(ch, currentGame).let { (channel, isMatch) -> ScoredChannel(if (isMatch) 1 else 0, channel) }
        }
    }.awaitAll()
}

/** A candidate channel; [tier] 1 when its current programme names both teams, else 0. */
data class ScoredChannel(val tier: Int, val channel: Channel)
