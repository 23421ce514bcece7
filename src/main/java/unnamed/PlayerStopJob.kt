/*
 * Runs one PositionSyncJob scroll pass on the node's scroll target at default mutate priority,
 * with isAnimating held true for its length. When the pass succeeds, pending requests are resumed.
 * The finally block then cancels any requests still pending, passing the cause if the pass was
 * cancelled, and clears isAnimating and isTracking.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.MutatePriority

class PlayerStopJob(private val controllerScope: AnimatedScrollNode, private val player: SmoothState, private val session: BringIntoViewSpec, private val timeoutMs: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val requests = controllerScope.pendingRequests
        val job = Jobs.jobOf(scope.coroutineContext)
        var cancellation: CancellationException? = null
        try {
            controllerScope.isAnimating = true
            controllerScope.scrollTarget.runWithPriority(MutatePriority.Default, PositionSyncJob(player, controllerScope, session, timeoutMs, job))
            requests.resumeAll()
        } catch (ex: CancellationException) {
            cancellation = ex
            throw ex
        } finally {
            controllerScope.isAnimating = false
            requests.cancelAll(cancellation)
            controllerScope.isTracking = false
        }
    }
}
