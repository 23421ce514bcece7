/*
 * Robolectric tests for scrolling and animation helpers: nested-scroll fling dispatch,
 * bring-into-view, mouse-wheel stepping, lazy-list scroll-to-item, list seek frames, a cursor
 * handle drawn over content, a switch thumb animation and scroll capture. Most tests run under
 * runBlocking with Frames, so every animation frame advances a fake clock one step at a time and
 * can be counted. Tests that need layout build an ImageComposeScene, render it once so the
 * modifier and semantics nodes exist, and close it at the end. packed builds the packed Long that
 * the dispatch and velocity APIs take, and fling turns their continuation-taking form into a
 * suspend call.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Velocity as ComposeVelocity
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.Orientation

/**
 * Scrolling and animation copies of Compose foundation and material3. Robolectric, since coroutines
 * that end in an exception probe android.os.Build, which only Robolectric's host initialises.
 */
@RunWith(RobolectricTestRunner::class)
class ScrollCopiesTest {
    /** A frame clock of 16 ms frames that yields before each, counting them. */
    private class Frames : MonotonicFrameClock {
        var count = 0
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // Gives other coroutines, such as the scroll being animated, a turn before each frame.
            yield()
            // count is incremented first, so the first frame is at 16 ms and not 0, and count
            // always equals the number of frames served.
            return onFrame(16_000_000L * ++count)
        }
    }

    /** The test's element that puts a given ScrollNode into the tree. */
    private class ScrollNodeElement(val node: ScrollNode) : ModifierNodeElement<ScrollNode>() {
        /**
         * Returns the instance it was given, so the test keeps a handle on the exact node attached
         * to the tree.
         */
        override fun create() = node
        override fun update(node: ScrollNode) {}
        /**
         * Equality is by node identity, so the same node yields an equal element and is not
         * recreated.
         */
        override fun equals(other: Any?) = other is ScrollNodeElement && other.node === node
        override fun hashCode() = System.identityHashCode(node)
    }

    /**
     * Only the interface's default behaviour is used.
     */
    private val spec = object : BringIntoViewSpec {}

    private fun packed(x: Float, y: Float) = AnimationMath.pack(x, y)

    /**
     * Hands the caller's continuation to dispatch; a direct result ends the call at once, while
     * the suspension marker waits for dispatch to resume it.
     */
    private suspend fun fling(dispatch: (Continuation<Any?>) -> Any?) = suspendCoroutineUninterceptedOrReturn<Any?> { dispatch(it) }

    @Test fun flingsGoToTheNearestScrollNodeAboveElsePostFlingToTheLastParent() {
        val seen = mutableListOf<String>()
        fun connection(name: String) = object : NestedScrollConnection {
            override suspend fun onPreFling(available: ComposeVelocity): ComposeVelocity {
                // Both callbacks yield, so every dispatch goes down its suspending path instead of
                // returning at once.
                yield()
                seen += "$name pre"
                return available / 2f
            }
            override suspend fun onPostFling(consumed: ComposeVelocity, available: ComposeVelocity): ComposeVelocity {
                yield()
                seen += "$name post"
                return available - consumed
            }
        }
        val outer = ScrollNode(connection("outer"))
        val inner = ScrollNode(connection("inner"))
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.then(ScrollNodeElement(outer))) { Box(Modifier.size(10.dp)) { Box(Modifier.then(ScrollNodeElement(inner))) } }
        }
        scene.render()
        // parentNode and childNode are set by hand; the dispatcher itself is never attached to the
        // scene.
        val dispatcher = NestedScrollNode().apply { parentNode = inner; childNode = inner }
        runBlocking {
            // With parentNode inner, both calls reach outer's connection: post returns
            // (10,20)−(1,2) = (9,18), and pre returns half of (10,20), which is (5,10).
            assertEquals(Velocity(packed(9f, 18f)), fling { dispatcher.dispatchPostFling(packed(1f, 2f), packed(10f, 20f), it) })
            assertEquals(Velocity(packed(5f, 10f)), fling { dispatcher.dispatchPreFling(packed(10f, 20f), it) })
            dispatcher.parentNode = outer
            // With parentNode outer, post still returns (9,18), but seen records it from inner's
            // connection. Pre then returns zero without calling any connection, which is why seen
            // ends with only three entries.
            assertEquals(Velocity(packed(9f, 18f)), fling { dispatcher.dispatchPostFling(packed(1f, 2f), packed(10f, 20f), it) })
            assertEquals(Velocity(0L), fling { dispatcher.dispatchPreFling(packed(10f, 20f), it) })
            // Until scope is assigned, asking for the coroutine scope throws
            // IllegalStateException.
            assertThrows(IllegalStateException::class.java) { dispatcher.getCoroutineScope() }
            dispatcher.scope = this
            assertSame(this, dispatcher.getCoroutineScope())
        }
        scene.close()
        assertEquals(listOf("outer post", "outer pre", "inner post"), seen)
    }

    @Test fun bringIntoViewScrollsTheRequestIntoTheViewportAndResumesIt() = runBlocking(Frames()) {
        val state = ScrollState(0)
        val node = AnimatedScrollNode(this, state, Orientation.Vertical, IntSize(100, 200), spec)
        // The request spans y 300 to 400 in a 200-high viewport, so the scroll ends at 200, where
        // the rect's bottom meets the viewport's bottom (200 + 200 = 400).
        TaskRunner().apply { tasks.add(node) }.runAll(Rect(0f, 300f, 100f, 400f))
        assertEquals(200, state.value)
        assertFalse(node.isAnimating)
    }

    @Test fun bringIntoViewCancelsTheRequestWhenTheScrollIsNotConsumed() = runBlocking(Frames()) {
        var offset = 0f
        // Consumes only what fits under 50. For example, a delta of 80 from 0 consumes 50 and any
        // later delta consumes 0; once nothing is consumed, the request ends with
        // CancellationException.
        val state = ScrollableState { delta -> ((offset + delta).coerceAtMost(50f) - offset).also { offset += it } }
        val node = AnimatedScrollNode(this, state, Orientation.Vertical, IntSize(100, 200), spec)
        assertTrue(runCatching { node.run { Rect(0f, 300f, 100f, 400f) } }.exceptionOrNull() is CancellationException)
        assertEquals(50f, offset)
    }

    @Test fun wheelScrollStepsThenAnimatesTheRestWithTheDeltasThatArrive() = runBlocking(Frames()) {
        val scrolled = mutableListOf<Float>()
        val deltas = Channel<MouseWheelScrollDelta>(Channel.UNLIMITED)
        // Queued before stepping starts, so a 60-pixel delta is already waiting when the first
        // call reads the channel.
        deltas.trySend(MouseWheelScrollDelta(Offset(0f, 60f).packedValue, 10L, false))
        suspend fun wheel(delta: Float, immediate: Boolean) {
            val status = Ref.ObjectRef<MouseWheelScrollDelta>().apply { element = MouseWheelScrollDelta(Offset(0f, delta).packedValue, 0L, immediate) }
            val target = Ref.FloatRef().apply { element = delta }
            val animation = Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>().apply { element = AnimationState(0f) }
            // The state consumes every delta in full, so the recorded amounts are exactly what the
            // stepper asked for.
            val logic = ScrollController(ScrollableState { it }, Orientation.Vertical)
            ScrollStepper(deltas).stepTowardsTarget(target, animation, status, 20f, 1f, logic)
                .invoke(object : ScrollScope { override fun scrollBy(pixels: Float) = pixels.also { scrolled += it } })
        }
        // The non-immediate call scrolls 20 first, the 20f passed above, and totals 160: its own
        // 100 plus the 60 queued in deltas.
        wheel(100f, false)
        assertEquals(20f, scrolled.first())
        assertEquals(160f, scrolled.sum(), 0.01f)
        scrolled.clear()
        // The immediate call scrolls all 100 in a single step.
        wheel(100f, true)
        assertEquals(listOf(100f), scrolled)
    }

    @Test fun lazyListScrollsToTheItem() {
        val state = LazyListState()
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            // 200 items of 20 px in a 100 px viewport, so item 150 is far off-screen and needs a
            // real scroll.
            LazyColumn(state = state) { items(200) { Box(Modifier.size(20.dp)) } }
        }
        scene.render()
        runBlocking(Frames()) { state.scroll { DataFetchCoroutine(ListState(state), 150).invoke(this) } }
        scene.close()
        assertEquals(150, state.firstVisibleItemIndex)
    }

    @Test fun listSeekFrameStopsAtTheTargetOrWhereTheListStops() = runBlocking(Frames()) {
        suspend fun seek(consume: (Float) -> Float): List<Float> {
            val scrolled = mutableListOf<Float>()
            // The frame is invoked once per animation frame: 160 ms of linear tween gives ten
            // frames of 16 ms, moving from 0 toward 150.
            val frame = ActionFunction(100f, SliderState(), FetchRequest { delta -> scrolled += delta; consume(delta) }, 1)
            AnimationState(0f).animateTo(150f, tween(160, easing = LinearEasing)) { frame.invoke(SliderHolder(this)) }
            return scrolled
        }
        // When every delta is consumed, the scrolled amounts sum to 100, the 100f given to
        // ActionFunction, even though the animation runs on to 150.
        assertEquals(100f, seek { it }.sum(), 0.001f)
        // When the list consumes only half of each delta, just one non-zero delta is issued: the
        // seek stops where the list stops.
        assertEquals(1, seek { it / 2 }.count { it != 0f })
    }

    @Test fun cursorHandleIsDrawnOverTheContentShiftedAndTurned() {
        val handle = ImageBitmap(10, 10).also { Canvas(it).drawRect(Rect(0f, 0f, 10f, 10f), Paint().apply { color = Color.White }) }
        val image = ImageBitmap(40, 40)
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DrawScopeHelper::class.java)) { _, _, _ -> null } as DrawScopeHelper
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(40f, 40f)) {
            val scope = this
            val content = object : ContentDrawScope, DrawScope by scope {
                // The content fills the whole canvas with blue, so any pixel not covered by the
                // handle reads blue.
                override fun drawContent() = drawRect(Color.Blue)
            }
            // The white handle is tinted red by the color filter, so a red pixel marks where the
            // handle was drawn after its shift.
            ActionFunction(10f, Painter(handle), GraphicsLayer(ColorFilter.tint(Color.Red)), 0).invoke(DrawWrapper(content, unused))
            // Drawn after the handle, this pixel checks that later drawing still lands at (39,39),
            // unaffected by whatever offset the handle used.
            drawRect(Color.Green, Offset(39f, 39f), Size(1f, 1f))
        }
        val pixels = image.toPixelMap()
        assertEquals(Color.Red, pixels[10, 7])
        assertEquals(Color.Blue, pixels[14, 2])
        assertEquals(Color.Green, pixels[39, 39])
    }

    @Test fun switchThumbAnimatesWithItsSpecSnapsWhilePressedAndIsPlacedAtTheOffset() {
        val frames = Frames()
        val node = f43(tween(160)).apply { D = AnimatableValue(0f); C = AnimatableValue(20f) }
        runBlocking(frames) {
            // The tween lasts 160 ms, so a non-snapping animation needs well over five 16 ms
            // frames.
            ValueAnimationTask(node, 24f).invokeFirst()
            assertTrue(frames.count > 5)
            node.B = true
            val before = frames.count
            ValueAnimationTask(node, 28f).invokeSecond()
            // After node.B is set, the second task must finish within two frames and still end
            // with node.C at 28, as asserted below.
            assertTrue(frames.count - before <= 2)
        }
        assertEquals(28f, node.C!!.value)
        var x = -1f
        val scene = ImageComposeScene(100, 50, Density(1f)) {
            Layout({ Box(Modifier.size(10.dp).onPlaced { x = it.positionInParent().x }) }) { measurables, constraints ->
                val placeable = measurables[0].measure(constraints)
                // The measured box is placed by ActionFunction with node and 3f, and onPlaced then
                // reports an x of 24.
                layout(100, 50) { ActionFunction(QuadDrawable(placeable), node, 3f).invoke(this) }
            }
        }
        scene.render()
        scene.close()
        assertEquals(24f, x)
    }

    @Test fun scrollCaptureScrollsTheNodeByItsScrollAction() = runBlocking(Frames()) {
        val scroll = ScrollState(0)
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Column(Modifier.size(100.dp).verticalScroll(scroll)) { Box(Modifier.size(100.dp, 400.dp)) }
        }
        scene.render()
        // A depth-first search that returns the first node offering ScrollByOffset, which here is
        // the node verticalScroll adds.
        fun SemanticsNode.scrollable(): SemanticsNode? =
            if (SemanticsActions.ScrollByOffset in config) this else children.firstNotNullOfOrNull { it.scrollable() }
        val node = scene.semanticsOwners.first().rootSemanticsNode.scrollable()!!
        // Scrolling by 50 must report 50 consumed and move the ScrollState to 50, well within the
        // 300 px of overflow.
        assertEquals(50f, ValueAnimationTask(gx(CaptureCandidate(CaptureNode(node)))).measure(50f))
        scene.close()
        assertEquals(50, scroll.value)
    }
}
