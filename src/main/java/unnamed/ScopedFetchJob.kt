package unnamed

import kotlinx.coroutines.flow.conflate

// Background work of a CachingStore: watching updates, reading the current state
// and reacting to update notifications.
object ScopedFetchJob {
    suspend fun runOnce(owner: CachingStore) {
        owner.updateHolder.events.collect { }
    }

    suspend fun runTimed(owner: CachingStore): StoreState {
        val cache = owner.cache
        if (cache.currentState() is FinalState) {
            return cache.currentState()
        }
        try {
            owner.initialize()
        } catch (e: Throwable) {
            return ReadException(e, -1)
        }
        return owner.readAndCache(false)
    }

    suspend fun runPair(owner: CachingStore) {
        owner.initTask.job.join()
        owner.updateSource().notifications.conflate().collect { owner.onUpdateNotification(it) }
    }
}
