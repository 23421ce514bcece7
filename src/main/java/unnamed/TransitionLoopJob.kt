/*
 * Animates the controller from 0 to durationMs when state is false, and from durationMs back to 0
 * when it is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransitionLoopJob(private val state: Boolean, private val controller: TransitionController, private val durationMs: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!state) {
            controller.animation.animateBetween(0L, durationMs)
        } else {
            controller.animation.animateBetween(durationMs, 0L)
        }
    }
}
