package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun gameMatchCoroutine(
    ch: Channel,
    currentGame: androidx.compose.runtime.MutableState<Game>
): KeyValuePair<Channel, Boolean> {
    var isMatch = false
    var title: String? = null
    val mutex = GameDetailsScreenKt.getNowPlayingSemaphore()
    // Only the title lookup runs under a permit; matching runs after it is released.
    mutex.acquire()
    try {
        try {
            title = AppRepository.getNowPlaying(ch.streamId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed lookup leaves the title empty, so the channel does not match.
        }
    } finally {
        // Released in finally, so a failure or cancellation still frees the permit.
        mutex.release()
    }
    val team1Keywords = currentGame.value.firstTeam.name
    val team2Keywords = currentGame.value.secondTeam.name
    if (!title.isNullOrBlank()) {
        val cleanName = BroadcasterFilter.normalizeText(title)
        // A channel matches only if the title names both teams.
        if (BroadcasterFilter.containsAnyKeyword(cleanName, team1Keywords) && BroadcasterFilter.containsAnyKeyword(cleanName, team2Keywords)) {
            isMatch = true
        }
    }
    return KeyValuePair(ch, isMatch)
}
