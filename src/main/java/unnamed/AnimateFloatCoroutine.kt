/*
 * Returns a scroll block that moves the animation state toward target.element in bursts, passing
 * each change to applyDelta. Each pass first applies one fixed step, then tweens linearly over the
 * remaining distance. The Ref holders are shared with the caller, so the target or status can
 * change while the block runs. animation.element is replaced by a stepped copy, so the tween
 * starts past the step. When status is immediate, or less than one step remains, the whole
 * remaining delta is applied at once.
 */
package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

// Moves towards the target one step at a time, animating the remaining distance after each step.
internal fun ScrollStepper.stepTowardsTarget(
    target: Ref.FloatRef,
    animation: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    status: Ref.ObjectRef<MouseWheelScrollDelta>,
    step: Float,
    speed: Float,
    controller: ScrollController
): suspend ScrollScope.() -> Unit = {
    val scope = this
    var keepGoing = true
    while (keepGoing) {
        keepGoing = false
        val delta = target.element - animation.element.valueState.value
        // Example: target 300, value 100 and step 40 give a delta of 200, so this pass steps by
        // +40; a delta of 30 skips to the jump below.
        if (!status.element.immediate && !(abs(delta) < step)) {
            val stepDelta = sign(delta) * step
            applyDelta(scope, stepDelta)
            val current = animation.element
            val stepped = current.copy(value = current.valueState.value + stepDelta)
            animation.element = stepped
            // Tween length is the remaining distance over speed, capped at 100: 160 left at speed
            // 2 gives 80.
            var duration = (abs(target.element - stepped.valueState.value) / speed).roundToInt()
            if (duration > 100) {
                duration = 100
            }
            val running = animation.element
            val targetValue = target.element
            val onFrame: () -> Unit = {
                keepGoing = shouldContinue(status, target, controller)
            }
            var lastValue = running.valueState.value
            running.animateTo(
                targetValue,
                tweenSpec(durationMillis = duration, easing = EasingCurves.linear),
                true
            ) {
                // Only the change since the last frame is applied, so the scroll follows the tween
                // without applying a value twice.
                applyDelta(scope, value - lastValue)
                lastValue = value
                onFrame()
                // A new wheel delta ends this animation, so the loop restarts towards the new target.
                if (keepGoing) cancelAnimation()
            }
            if (!keepGoing) {
                // Waits 50 minus the tween length before deciding whether to loop again.
                keepGoing = awaitNextStep(status, target, controller, animation, 50L - duration)
            }
            continue
        }
        applyDelta(scope, delta)
        keepGoing = awaitNextStep(status, target, controller, animation, 50L)
    }
}
