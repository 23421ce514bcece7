/*
 * Flings along the list's orientation axis with the chosen velocity component, applying the
 * direction before and after. The consumed amount replaces that axis of target, with the other
 * axis set to zero.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class ScrollAnimationCoroutine(
    private val logic: Animatable,
    private val target: AnimationTarget,
    private val velocity: Long
) {
    suspend fun invoke(scope: NestedScrollingScope) {
        val fetchResult = FetchResult(1, logic, scope)
        val flingHandler = logic.flingHandler
        val start = target.value
        // For a horizontal list only the x velocity is used; otherwise only y.
        val available = logic.applyDirection(
            if (logic.orientation == Orientation.Horizontal) AnimationMath.xOf(velocity) else AnimationMath.yOf(velocity)
        )
        val result = flingHandler.fling(fetchResult, available)
        val consumed = logic.applyDirection(result)
        target.value = if (logic.orientation == Orientation.Horizontal)
            AnimationMath.copy(start, consumed, 0.0f, 2)
        else
            AnimationMath.copy(start, 0.0f, consumed, 1)
    }
}
