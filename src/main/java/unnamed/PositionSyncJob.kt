/*
 * Wraps one scroll animation pass as a suspend call that takes a ScrollScope, with the public
 * constructor fixing kind 0. invoke sets the animator's target from
 * AnimatedScrollNode.computeOffset. It then animates with a per-frame callback bound to the
 * caller's Job and scroll scope, and with an end callback.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.gestures.BringIntoViewSpec

// kind 0 runs one scroll animation pass (the text-measuring kind 1 is left out: nothing builds it
// and what it calls stands nowhere)
class PositionSyncJob private constructor(
    private val kind: Int,
    private val delayMs: Long,
    private val helper: Any?,
    private val source: Any?,
    private val activityRef: Any?,
    private val context: Any?
) {
    constructor(
        source: SmoothState,
        helper: AnimatedScrollNode,
        context: BringIntoViewSpec,
        delayMs: Long,
        activityRef: Job
    ) : this(0, delayMs, helper, source, activityRef, context)

    suspend operator fun invoke(argument: Any?) {
        if (kind == 0) {
            val spec = context as BringIntoViewSpec
            val node = helper as AnimatedScrollNode
            val animator = source as SmoothState
            // argument must be a ScrollScope, or the cast throws.
            val scrollScope = argument as ScrollScope
            animator.target = AnimatedScrollNode.computeOffset(node, spec, delayMs)
            animator.animate(FrameStepCallback(node, animator, activityRef as Job, scrollScope), FrameEndCallback(node, animator, spec, 3))
        }
    }
}
