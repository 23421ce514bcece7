/*
 * Forwards every state from a CachingStore's stateFlow to a producer scope, and passes single
 * messages straight to the store.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// Streams cached states to the producer while a lazily started job watches for updates.
object ChannelFlowJob {
    suspend fun runFlow(owner: CachingStore, scope: ProducerScope<Any?>) {
        // The watcher starts only when collection starts. It is cancelled when the flow completes,
        // whether normally, by error or by cancellation.
        val updateCollector = scope.launch(start = CoroutineStart.LAZY) { ScopedFetchJob.runOnce(owner) }
        owner.stateFlow
            .onStart { updateCollector.start() }
            .onCompletion { updateCollector.cancel() }
            .collect { scope.send(it) }
    }

    suspend fun runItem(owner: CachingStore, message: StoreMessage) {
        owner.handleMessage(message)
    }
}
