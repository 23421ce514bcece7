// Stand-in: the Compose foundation, material3 and ui pieces that the scrolling and animation copies
// (ActionFunction, AnimateFloatCoroutine, DataFetchCoroutine, NestedScrollNode, PlayerStopJob,
// PositionSyncJob, ValueAnimationTask) call: the text handle's drawing context and transform, a lazy
// list's seek frame and scroll to an item, the Switch thumb node and its animations, the mouse-wheel
// stepper, the bring-into-view node with its animation state (foundation's ContentInViewNode and
// UpdatableAnimationState), the nested-scroll node that flings reach, and the scroll-capture
// callback's semantics look-ups. Each hands on to Compose for desktop or kotlinx.coroutines.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.animation.core.AnimationScope as ComposeAnimationScope
import androidx.compose.ui.unit.Velocity as ComposeVelocity
import kotlin.coroutines.Continuation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.foundation.gestures.Orientation

// The text cursor handle's drawing (ActionFunction kind 0).

/** The handle's image, and the colour filter it is drawn with. */
class Painter(real: ImageBitmap) : BitmapSource(real)
class GraphicsLayer(real: ColorFilter) : ColorFilterValue(real)

/** A drawing scope as the handle's draw reads it: its context (canvas), and drawing an image. */
class DrawSpec(private val real: DrawScope) {
    @JvmField val canvas = DrawContext(real.drawContext)
    fun drawPainter(image: Painter, filter: GraphicsLayer) = real.drawImage(image.real, colorFilter = filter.real)
}

/** A drawing context: its packed size, canvas and transform; restore ends a transformed draw. */
class DrawContext(private val real: androidx.compose.ui.graphics.drawscope.DrawContext) : DrawTarget {
    @JvmField val transform = DrawTransform(real.transform)
    override fun getSize() = real.size.packedValue
    fun getCanvas() = real.canvas
    fun restore(size: Long) {
        real.canvas.restore()
        real.size = Size(size)
    }
}

class DrawTransform(private val real: androidx.compose.ui.graphics.drawscope.DrawTransform) {
    fun translate(left: Float, top: Float) = real.translate(left, top)
    fun rotate(degrees: Float, pivot: Long) = real.rotate(degrees, Offset(pivot))
}

// A lazy list's last seek to its item (ActionFunction kind 1) and its scroll to an item
// (DataFetchCoroutine).

/** Kind 1's running total: the distance scrolled so far. */
class SliderState {
    @JvmField var current = 0f
}

/** The list's scroll scope as kind 1 scrolls it: compute scrolls by a delta and gives what was consumed. */
fun interface AnimationScope {
    fun compute(delta: Float): Float
}

class FetchRequest(@JvmField val animation: AnimationScope)

/** The running animation as kind 1 reads it: its value, and notifyChanged ends it. */
class SliderHolder(private val scope: ComposeAnimationScope<Float, *>) {
    @JvmField val valueState: State<Float> = object : State<Float> {
        override val value get() = scope.value
    }
    fun notifyChanged() = scope.cancelAnimation()
}

/** A lazy list's last measure as its scroll block reads it: the density. */
class ListMeasureResult(val density: Density)
val ListState.layoutState: State<ListMeasureResult> get() = derivedStateOf { ListMeasureResult(ScrollAnimationInternals.density(real)) }

/** Foundation's animated scroll to the item at [index], inside the list's scroll block (a kind 0 FetchResult). */
suspend fun ComposeUtils.animateScrollToItem(scope: FetchResult, index: Int, itemsForTeleport: Int, density: Density) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        ScrollAnimationInternals.animateScrollToItem(scope.lazyScope!!, index, 0, itemsForTeleport, density, it)
    }
}

// The Switch thumb (material3's ThumbNode): its placement (ActionFunction kind 2) and its animations
// (ValueAnimationTask).

/** A measured child; drawAt places it at x, y, mirrored in a right-to-left layout. */
class QuadDrawable(@JvmField val real: Placeable) {
    companion object {
        @JvmStatic fun drawAt(scope: Placeable.PlacementScope, placeable: QuadDrawable, x: Int, y: Int) =
            with(scope) { placeable.real.placeRelative(x, y) }
    }
}

/** An animated float: its value, and c animates it to a target with a spec. */
class AnimatableValue(initial: Float) {
    private val real = androidx.compose.animation.core.Animatable(initial)
    val value: Float get() = real.value
    suspend fun c(target: Float, spec: AnimationSpec<Float>) {
        real.animateTo(target, spec)
    }
}

/** The thumb node as its placement reads it: its offset animation, if it has one. */
open class DrawableSource : ModifierNode() {
    @JvmField var animatedValue: AnimatableValue? = null
}

/** The thumb node (minified): A its animation spec, B whether it is pressed, C its size animation, D its offset animation. */
open class f43(@JvmField var A: FiniteAnimationSpec<Float> = spring()) : DrawableSource() {
    @JvmField var B = false
    @JvmField var C: AnimatableValue? = null
    var D: AnimatableValue?
        get() = animatedValue
        set(value) { animatedValue = value }
}

// Mouse-wheel smooth scrolling (AnimateFloatCoroutine).

val AnimationState<Float, AnimationVector1D>.valueState: State<Float> get() = this

/** The wheel delta being scrolled; immediate when it is applied at once. */
val MouseWheelScrollDelta.immediate get() = shouldApplyImmediately

fun tweenSpec(durationMillis: Int, easing: Easing) = tween<Float>(durationMillis, easing = easing)

object EasingCurves {
    val linear: Easing = LinearEasing
}

/**
 * Foundation's mouse-wheel scrolling logic as the stepping loop calls it. Wheel deltas arrive on
 * [deltas]; applyDelta scrolls, shouldContinue adds the deltas that came during an animation to the
 * target, and awaitNextStep waits for the next delta, which starts afresh.
 */
class ScrollStepper(private val deltas: ReceiveChannel<MouseWheelScrollDelta>) {
    fun applyDelta(scope: ScrollScope, delta: Float) = scope.scrollBy(delta)

    fun shouldContinue(status: Ref.ObjectRef<MouseWheelScrollDelta>, target: Ref.FloatRef, controller: ScrollController): Boolean {
        var next = deltas.tryReceive().getOrNull() ?: return false
        while (true) next = next.merge(deltas.tryReceive().getOrNull() ?: break)
        status.element = status.element.merge(next)
        target.element = axisOf(status.element, controller)
        return true
    }

    /** True when a delta came within [timeoutMs] that is worth scrolling; it keeps the immediate flag of the last. */
    suspend fun awaitNextStep(
        status: Ref.ObjectRef<MouseWheelScrollDelta>, target: Ref.FloatRef, controller: ScrollController,
        animation: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>, timeoutMs: Long
    ): Boolean {
        if (timeoutMs < 0) return false
        val next = withTimeoutOrNull(timeoutMs) { deltas.receive() } ?: return false
        status.element = MouseWheelScrollDelta(next.value, next.timeMillis, status.element.shouldApplyImmediately)
        target.element = axisOf(status.element, controller)
        animation.element = AnimationState(0f)
        return abs(target.element) >= 0.5f
    }

    private fun axisOf(delta: MouseWheelScrollDelta, controller: ScrollController) = controller.toFloat(Offset(delta.value))
}

// Bring into view (PlayerStopJob, PositionSyncJob kind 0, ActionFunction kind 3).

object Jobs {
    fun jobOf(context: CoroutineContext) = context.job
}

/** Runs [block] as one scroll of this state at [priority]. */
suspend fun ScrollableState.runWithPriority(priority: MutatePriority, block: PositionSyncJob) = scroll(priority) { block(this) }

/** Bring-into-view requests waiting for a scroll, oldest first: each its bounds and the caller it resumes. */
class BringIntoViewRequests {
    private val requests = ArrayList<Pair<() -> Rect?, CancellableContinuation<Unit>>>()

    fun add(bounds: () -> Rect?, request: CancellableContinuation<Unit>) {
        requests += bounds to request
    }

    fun firstBounds() = requests.firstNotNullOfOrNull { it.first() }

    /** Resumes requests from the oldest while [done] holds for their bounds. */
    fun resumeWhile(done: (Rect?) -> Boolean) {
        while (requests.isNotEmpty() && done(requests[0].first())) requests.removeAt(0).second.resume(Unit)
    }

    fun resumeAll() = resumeWhile { true }

    fun cancelAll(cause: Throwable?) {
        requests.forEach { it.second.cancel(cause) }
        requests.clear()
    }
}

/**
 * Foundation's ContentInViewNode: the bring-into-view responder of a container that scrolls
 * [scrollTarget] along [orientation] in a viewport of [viewportSize]. Bounds come in content
 * coordinates; the distance the node has scrolled ([scrolled]) maps them into the viewport. run
 * takes a request and starts the scroll animation (PlayerStopJob) unless it is running.
 */
class AnimatedScrollNode(
    private val scope: CoroutineScope,
    val scrollTarget: ScrollableState,
    private val orientation: Orientation,
    private val viewportSize: IntSize,
    private val spec: BringIntoViewSpec
) : Task {
    val pendingRequests = BringIntoViewRequests()
    var isAnimating = false
    var isTracking = false
    var scrolled = 0f

    override suspend fun run(bounds: () -> Rect?) = suspendCancellableCoroutine { request ->
        pendingRequests.add(bounds, request)
        // 0 is IntOffset.Zero: no viewport adjustment.
        @Suppress("DEPRECATION") // the spec still gives the animation, as in foundation
        if (!isAnimating) scope.launch(start = CoroutineStart.UNDISPATCHED) {
            PlayerStopJob(this@AnimatedScrollNode, SmoothState(spec.scrollAnimationSpec), spec, 0L)(this)
        }
    }

    /** Whether [bounds] show as far as they can; a request without bounds is done too. */
    fun isVisible(bounds: Rect?) = bounds == null || abs(distanceTo(bounds, spec, IntOffset.Zero)) <= 0.5f

    private fun distanceTo(bounds: Rect, spec: BringIntoViewSpec, shift: IntOffset): Float {
        val inView = if (orientation == Orientation.Vertical) bounds.translate(0f, -scrolled) else bounds.translate(-scrolled, 0f)
        return if (orientation == Orientation.Vertical)
            spec.calculateScrollDistance(inView.top - shift.y, inView.height, viewportSize.height.toFloat())
        else
            spec.calculateScrollDistance(inView.left - shift.x, inView.width, viewportSize.width.toFloat())
    }

    companion object {
        /** The distance to scroll so that the oldest request shows, its edge moved by [adjustment] (a packed IntOffset). */
        @JvmStatic fun computeOffset(node: AnimatedScrollNode, spec: BringIntoViewSpec, adjustment: Long): Float {
            val bounds = node.pendingRequests.firstBounds() ?: return 0f
            return node.distanceTo(bounds, spec, IntOffset(adjustment))
        }
    }
}

/** The bring-into-view frame step: scrolls by the frame's delta; a scroll not consumed cancels [job]. */
class FrameStepCallback(private val node: AnimatedScrollNode, animator: SmoothState, private val job: Job, private val scope: ScrollScope) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val consumed = scope.scrollBy(delta)
        node.scrolled += consumed
        if (abs(consumed) < abs(delta)) {
            job.cancel("Scroll animation cancelled because scroll was not consumed (${abs(consumed)} < ${abs(delta)})")
        }
    }
}

/** The bring-into-view after-frame step (kind 3, the one built): resumes the requests now in view and aims at the rest. */
class FrameEndCallback(private val node: AnimatedScrollNode, private val animator: SmoothState, private val spec: BringIntoViewSpec, kind: Int) : () -> Unit {
    override fun invoke() {
        node.pendingRequests.resumeWhile(node::isVisible)
        animator.target = AnimatedScrollNode.computeOffset(node, spec, 0L)
    }
}

/**
 * Foundation's UpdatableAnimationState: a float animated to zero frame by frame (each frame is
 * ActionFunction kind 3) that may be aimed anew between frames. value (target) is the distance left,
 * startTimeNanos the last frame's time, velocity and animation the spec's state.
 */
class SmoothState(spec: AnimationSpec<Float>) {
    @JvmField var value = 0f
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField var velocity = TARGET
    @JvmField val animation = VectorizedFloatSpec(spec)

    var target: Float
        get() = value
        set(target) { value = target }

    /** Animates value to zero: [beforeFrame] gets each frame's change, [afterFrame] runs after it. */
    suspend fun animate(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        try {
            while (abs(value) >= 0.01f) {
                withFrameNanos(ActionFunction(this, durationScale, beforeFrame))
                afterFrame()
                if (durationScale == 0f) break
            }
            // Whatever is left below the threshold is scrolled too, so the frames add up.
            if (value != 0f) {
                val rest = value
                value = 0f
                beforeFrame(rest)
                afterFrame()
            }
        } finally {
            startTimeNanos = Long.MIN_VALUE
            velocity = TARGET
        }
    }

    companion object {
        @JvmField val TARGET = FloatVector(0f)
    }
}

/** A one-float animation vector. */
class FloatVector(@JvmField val value: Float)

/** A float spec over FloatVectors: convert gives its duration, toVector the value and fromVector the velocity at a play time. */
class VectorizedFloatSpec(spec: AnimationSpec<Float>) {
    private val real = spec.vectorize(Float.VectorConverter)

    fun convert(initial: FloatVector, target: FloatVector, velocity: FloatVector) =
        real.getDurationNanos(vector(initial), vector(target), vector(velocity))

    fun toVector(playTime: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector) =
        FloatVector(real.getValueFromNanos(playTime, vector(initial), vector(target), vector(velocity)).value)

    fun fromVector(playTime: Long, initial: FloatVector, target: FloatVector, velocity: FloatVector) =
        FloatVector(real.getVelocityFromNanos(playTime, vector(initial), vector(target), vector(velocity)).value)

    private fun vector(value: FloatVector) = AnimationVector1D(value.value)
}

/** Reports a failure that the caller then steps past. */
object Logging {
    @JvmStatic fun error(message: String) = System.err.println(message)
}

// Nested scrolling (NestedScrollNode, foundation's NestedScrollDispatcher).

typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** An empty vector as large as [content]. */
inline fun <reified T> MutableVector(content: Array<T?>): MutableVector<T> = androidx.compose.runtime.collection.MutableVector(content.size)

/** A modifier node's place in its chain, which Compose keeps internal. */
val Modifier.Node.kindSet get() = ScrollAnimationInternals.kindSet(this)
val Modifier.Node.aggregateChildKindSet get() = ScrollAnimationInternals.aggregateChildKindSet(this)
val Modifier.Node.parent: Modifier.Node? get() = ScrollAnimationInternals.parent(this)
val Modifier.Node.child: Modifier.Node? get() = ScrollAnimationInternals.child(this)
val DelegatingNode.delegate: Modifier.Node? get() = ScrollAnimationInternals.delegate(this)

/** A traversable node, whose key is also read as traverseKey(). */
interface TraversableNode : androidx.compose.ui.node.TraversableNode {
    fun traverseKey(): Any = traverseKey
}

/** Compose's nested-scroll node as the dispatcher finds and calls it: its flings (packed velocities) go to [connection]. */
class ScrollNode(private val connection: NestedScrollConnection) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = "unnamed.ScrollNode"

    fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any? =
        suspend { velocityOf(connection.onPostFling(velocityOf(consumed), velocityOf(available))) }.startCoroutineUninterceptedOrReturn(continuation)

    fun onPreFling(available: Long, continuation: Continuation<Any?>): Any? =
        suspend { velocityOf(connection.onPreFling(velocityOf(available))) }.startCoroutineUninterceptedOrReturn(continuation)

    private fun velocityOf(packed: Long) = ComposeVelocity(AnimationMath.xOf(packed), AnimationMath.yOf(packed))
    private fun velocityOf(velocity: ComposeVelocity) = Velocity(AnimationMath.pack(velocity.x, velocity.y))
}

/** A velocity held by its packed value (x in the high 32 bits, y in the low). */
data class Velocity(val packedValue: Long)

/** The nodes' zero-argument lambdas; kind 11, the one built, gives a nested-scroll dispatcher's scope. */
class NodeScopeProvider(kind: Int, private val owner: NestedScrollNode) : ItemClickHandler {
    override fun invoke(): Any? = owner.scope
}

/** A fling dispatch's state between suspensions: resumed, it re-enters the dispatch. */
abstract class FlingContinuation(completion: Continuation<Any?>?) : SuspendLambda(0, completion) {
    var label = 0
    var result: Any? = null

    protected abstract fun reenter(): Any?

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return reenter()
    }
}

class PostFlingContinuation(private val owner: NestedScrollNode, completion: Continuation<Any?>?) : FlingContinuation(completion) {
    override fun reenter() = owner.dispatchPostFling(0L, 0L, this)
}

class PreFlingContinuation(private val owner: NestedScrollNode, completion: Continuation<Any?>?) : FlingContinuation(completion) {
    override fun reenter() = owner.dispatchPreFling(0L, this)
}

// Scroll capture (ValueAnimationTask.measure: ComposeScrollCaptureCallback's scrollBy).

/** The scroll-capture callback (minified): a its candidate, whose d is the candidate's semantics node. */
class gx(@JvmField val a: CaptureCandidate)
class CaptureCandidate(@JvmField val d: CaptureNode)

/** A semantics node as scroll capture reads it: k its configuration (g a key's value or null), f a property's value. */
class CaptureNode(real: SemanticsNode) {
    @JvmField val k = CaptureConfig(real.config)
    fun <T> f(key: SemanticsPropertyKey<T>): T = k.real[key]
}

class CaptureConfig(val real: SemanticsConfiguration) {
    fun <T> g(key: SemanticsPropertyKey<T>): T? = real.getOrNull(key)
}

/** Semantics keys (minified): bo2.e scroll by offset, lo2.v the vertical scroll range. */
object bo2 {
    @JvmField val e = SemanticsActions.ScrollByOffset
}

object lo2 {
    @JvmField val v = SemanticsProperties.VerticalScrollAxisRange
}

