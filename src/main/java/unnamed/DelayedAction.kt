/*
 * Suspending helpers for a pointer-wait timeout, an instant jump of a position animation, and an
 * animated move of an offset.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

object DelayedAction {
    // Fails the pending pointer wait once the timeout has elapsed.
    suspend fun runSleep(delayMillis: Long, target: PointerScope) {
        // The two delays add up to delayMillis; for example, 500 becomes 492 then 8. A null
        // awaiter means nothing is resumed.
        delay(delayMillis - 8L)
        delay(8L)
        target.awaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(delayMillis)))
    }

    suspend fun runSelect(value: Long, target: PositionHolder) {
        target.positionAnimation.snapTo(value)
    }

    suspend fun runRetry(value: Long, target: Animatable<Offset, AnimationVector2D>) {
        target.animateTo(Offset(value), AnimationDefaults.standardSpec)
    }
}
