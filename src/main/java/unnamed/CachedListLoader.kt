/*
 * Builds a game list from every league over three dates, attaches per-game stats and caches the
 * result in EspnRepository with its timestamp and account key. A first check returns the cache
 * without locking. Otherwise the cache mutex is taken and the check is repeated, so callers that
 * arrive together wait for one refresh instead of each fetching. The leagues are flattened
 * concurrently in the given scope, and the results are merged and sorted before being matched to a
 * stats map by game id.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class CachedListLoader {
    suspend operator fun invoke(scope: CoroutineScope): List<Game>? {
        val start = System.currentTimeMillis()
        val key = EspnRepository.accountKey()

        // The cached list is reused for 90 seconds while the account key is unchanged
        if (EspnRepository.getCache().isNotEmpty() && (start - EspnRepository.getCacheTs()) < 90000L &&
            EspnRepository.getCacheAccountKey() == key
        ) {
            return EspnRepository.getCache()
        }

        val mutex = EspnRepository.getCacheMutex()
        mutex.lock()
        try {
            val time = System.currentTimeMillis()
            // Rechecked under the lock, so a caller that waited here returns the list another
            // caller has just stored.
            if (EspnRepository.getCache().isNotEmpty() && (time - EspnRepository.getCacheTs()) < 90000L &&
                EspnRepository.getCacheAccountKey() == key
            ) {
                return EspnRepository.getCache()
            }

            // Offsets -1, 0 and 1 give the three formatted dates that each league job receives.
            val datesList = EspnRepository.formatDateOffset(-1)
            val datesList2 = EspnRepository.formatDateOffset(0)
            val datesList3 = EspnRepository.formatDateOffset(1)
            val dates = listOf(datesList, datesList2, datesList3)

            // Synchronized because every league job shares this one set while they run
            // concurrently.
            val blockedIds = Collections.synchronizedSet(LinkedHashSet<String>())
            val allEvents = ArrayList<Game>()
            val jobs = EspnRepository.getLeagues().map { (league, name) ->
                scope.async { ChannelDateFlattener(dates, league as String, name as String, blockedIds)(this) }
            }

            for (events in jobs.awaitAll()) {
                allEvents.addAll(events)
            }
            allEvents.sortWith(tm.h(ComparatorLambda(13), ComparatorLambda(14)))
            val sorted = allEvents

            val statsMap = withContext(Dispatchers.IO) {
                GameChannelsFetcher()(this)
            }

            val updatedList = ArrayList<Game>(sorted.size)
            for (event in sorted) {
                val stats = statsMap[event.id]
                // Games with no entry in the stats map are kept unchanged.
                updatedList.add(if (stats != null) Game.withStats(event, stats) else event)
            }

            EspnRepository.setCache(updatedList)
            // The stored time was read after taking the lock, not at the start of the call.
            EspnRepository.setCacheTs(time)
            EspnRepository.setCacheAccountKey(key)
            return updatedList
        } finally {
            mutex.unlock()
        }
    }
}
