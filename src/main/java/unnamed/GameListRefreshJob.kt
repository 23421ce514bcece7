/*
 * Every 30 seconds, loads the games list on the IO dispatcher, replaces the current game with its
 * reloaded copy matched by gameId, and publishes up to 12 other games. LoadOtherGamesEffect runs
 * this loop inside a coroutineScope, and LoadGamesTask supplies the list, which is empty when the
 * cache has none. Other exceptions from a pass are swallowed so the loop keeps going, while
 * cancellation is rethrown and ends it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class GameListRefreshJob(private val currentGame: MutableValue, private val otherGames: MutableValue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            try {
                val games = CoroutineBuilders.withContext(IoDispatcher.instance, LoadGamesTask(null)) as List<*>
                // The current game keeps its old value when the reloaded list no longer contains
                // its gameId.
                var firstOrNull = games.firstOrNull { game -> (game as Game).gameId() == (currentGame.value as Game).gameId() } as Game?
                if (firstOrNull == null) {
                    firstOrNull = currentGame.value as Game
                }

                currentGame.value = firstOrNull
                val list = ArrayList<Any?>()
                val iterator = games.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as Game).gameId() != (currentGame.value as Game).gameId()) {
                        list.add(next)
                    }
                }

                // The current game is left out by gameId. For example, 20 loaded games that
                // include the current one leave 19, cut to the first 12.
                otherGames.value = list.take(12)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }

            // The 30 s wait also follows a failed pass.
            CoroutineDelays.delay(30000L)
        }
    }
}

/** The games load that the refresh runs on IO: the cached games list, or none. */
class LoadGamesTask(completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> List<Game> {
    override suspend fun invoke(scope: CoroutineScope): List<Game> = CachedListLoader()(scope).orEmpty()
}

/** The effect that the game details screen keys on the game: refreshes it and "Outros jogos". */
class LoadOtherGamesEffect(private val currentGame: ChannelListState, private val otherGames: ChannelListState, completion: kotlin.coroutines.Continuation<*>?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        kotlinx.coroutines.coroutineScope { GameListRefreshJob(currentGame as MutableValue, otherGames as MutableValue)(this) }
    }
}
