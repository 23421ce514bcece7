// Stand-in: foundation's scrolling logic under the names ScrollAnimationCoroutine uses: the logic
// (Animatable: orientation, direction and fling behaviour), the velocity it hands back
// (AnimationTarget), packed velocity maths, and the reverse-direction scroll scope (FetchResult
// kind 1) over the nested-scroll dispatching scope, or a lazy list's scroll scope (kind 0). Hands
// on to Compose's FlingBehavior and LazyLayoutScrollScope.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.gestures.Orientation

class Animatable(val orientation: Orientation, private val reverseDirection: Boolean, val flingHandler: FlingHandler) {
    fun applyDirection(value: Float) = if (reverseDirection) -value else value

    /** The scroll along this orientation for a packed offset, in the logic's direction. */
    fun targetFor(offset: Long) = applyDirection(if (orientation == Orientation.Horizontal) AnimationMath.xOf(offset) else AnimationMath.yOf(offset))

    /** One frame of an animated scroll: scrolls by the rest up to [value] and counts what was consumed in [frame]. */
    fun applyFrame(frame: FrameState, scope: ScrollScope, value: Float) {
        frame.value += applyDirection(scope.scrollBy(applyDirection(value - frame.value)))
    }
}

class FlingHandler(private val real: FlingBehavior) {
    suspend fun fling(scope: ScrollScope, velocity: Float) = with(real) { scope.performFling(velocity) }
}

class AnimationTarget(var value: Long)

/** The scope that dispatches a scroll through nested scrolling and returns what was consumed. */
fun interface NestedScrollingScope {
    fun scrollBy(pixels: Float): Float
}

/**
 * Kind 1: a scroll scope that applies the logic's direction going in and coming out. Kind 0: a lazy
 * list's scroll scope (LazyLayoutScrollScope) over the scope of the list's scroll block.
 */
class FetchResult private constructor(
    private val kind: Int, private val logic: Animatable?, private val scope: NestedScrollingScope?, val lazyScope: LazyLayoutScrollScope?
) : ScrollScope {
    constructor(kind: Int, logic: Animatable, scope: NestedScrollingScope) : this(kind, logic, scope, null)
    constructor(kind: Int, scope: ScrollScope, owner: ListState) : this(kind, null, null, androidx.compose.foundation.lazy.LazyLayoutScrollScope(owner.real, scope))

    override fun scrollBy(pixels: Float) =
        if (kind == 0) lazyScope!!.scrollBy(pixels) else logic!!.applyDirection(scope!!.scrollBy(logic.applyDirection(pixels)))
}

/** Packed two-float velocities: x in the high 32 bits, y in the low. */
object AnimationMath {
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    fun xOf(packed: Long) = Float.fromBits((packed ushr 32).toInt())
    fun yOf(packed: Long) = Float.fromBits(packed.toInt())
    /** Mask bit 1 keeps x from [start], bit 2 keeps y. */
    fun copy(start: Long, x: Float, y: Float, mask: Int) =
        pack(if (mask and 1 != 0) xOf(start) else x, if (mask and 2 != 0) yOf(start) else y)
}
