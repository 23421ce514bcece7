/*
 * Turns a replayCount into sharing commands: any positive count starts sharing at once. Zero waits
 * the stop timeout, stops, and later resets the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingStartedLoop(
    private val config: SharingConfig
) {
    suspend fun invoke(collector: FlowCollector<SharingCommand>, replayCount: Int) {
        val stopTimeoutMillis = config.stopTimeout
        val replayExpirationMillis = config.replayExpiration

        if (replayCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }

        delay(stopTimeoutMillis)

        // For example, stopTimeout 5000 with replayExpiration 0 skips STOP and emits only the
        // reset after five seconds.
        if (replayExpirationMillis > 0) {
            collector.emit(SharingCommand.STOP)
            delay(replayExpirationMillis)
        }

        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
