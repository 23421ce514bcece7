/*
 * Fetches league events for each date string in turn while holding one permit of the shared fetch
 * semaphore, and concatenates them in date order; the same seen set goes to every fetch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChannelDateFlattener(private val dates: List<String>, private val slug: String, private val name: String, private val seen: MutableSet<String>) : suspend (CoroutineScope) -> List<Game> {
    override suspend fun invoke(scope: CoroutineScope): List<Game> {
        val fetchSemaphore = EspnRepository.getFetchSemaphore()
        fetchSemaphore.acquire()
        try {
            return dates.flatMap { ds -> EspnRepository.fetchLeagueEvents(slug, name, ds, seen) }
        } finally {
            // The finally block returns the permit even when a fetch throws or the coroutine is
            // cancelled.
            fetchSemaphore.release()
        }
    }
}
