package unnamed

import java.util.concurrent.CancellationException

class GameListRefreshJob(private val currentGame: MutableValue, private val otherGames: MutableValue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs until cancelled, reloading every 30 seconds even after a failed load.
        while (true) {
            try {
                val games = CoroutineBuilders.withContext(IoDispatcher.instance, LoadGamesTask(null)) as List<*>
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

                // The other games exclude the current one and are capped at 12.
                otherGames.value = list.take(12)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }

            CoroutineDelays.delay(30000L)
        }
    }
}
