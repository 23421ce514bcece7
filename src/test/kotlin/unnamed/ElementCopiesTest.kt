/*
 * Exercises modifier elements, multi-step flow collectors, interaction-driven state holders and
 * focus handlers, feeding them values and checking state, drawn pixels, attached surfaces or pin
 * counts. The Animations helper gives a scope a frame clock that advances 16 ms per frame and a
 * parent Job, so settle can wait for every animation launched in it. Several tests pass values to
 * collector.i one at a time, in the order a flow would deliver them, and check state between
 * steps. A PinnableContainer counts pins and releases, so the focus tests can see that each pin is
 * balanced by a release.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.foundation.gestures.Orientation

/** Modifier elements, flow collectors, the focus handler and the surface dispatch of Compose's copies. */
@RunWith(RobolectricTestRunner::class)
class ElementCopiesTest {
    /**
     * The returned collector appends every value it receives to the given list.
     */
    private fun seen(into: MutableList<Any?>) = object : no0 { override suspend fun i(value: Any?) { into += value } }

    /**
     * The helper returns what collection threw, or null if the flow completed, so a test can
     * inspect how a collector stopped a flow.
     */
    private suspend fun collect(flow: Flow<Any?>, collector: MultiStepCollector): Throwable? =
        runCatching { flow.collect(collector) }.exceptionOrNull()

    /** A scope whose animations advance 16 ms a frame, and a wait for what was launched in it. */
    private class Animations(scope: CoroutineScope, val job: Job = Job()) : j20, CoroutineScope by CoroutineScope(scope.coroutineContext + job + object : MonotonicFrameClock {
        // time counts frames and is incremented before use. The first frame therefore reports 16
        // 000 000 ns, the second 32 000 000 ns, and so on.
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(16_000_000L * ++time)
    }) {
        // Only the children present when settle is called are joined; a child launched later is
        // not waited for. The job is added to the scope's context, which makes each launch in the
        // scope one of its children.
        suspend fun settle() = job.children.toList().forEach { it.join() }
    }

    @Test fun elementFoldsOnceWithItselfAndTestsItselfForAll() {
        val element = object : Element {}
        // Folding a single element calls the operation once with the initial value and the
        // element. b is expected to return exactly what the predicate returns for the element
        // itself.
        assertEquals(listOf("start", element), element.a({ acc, e -> listOf(acc, e) }, "start"))
        assertTrue(element.b(object : (Any?) -> Any? { override fun invoke(p1: Any?) = p1 === element }))
        assertFalse(element.b(object : (Any?) -> Any? { override fun invoke(p1: Any?) = false }))
    }

    @Test fun scrollableElementHandsDragsToItsStateInItsDirection() {
        fun drag(enabled: Boolean, reverse: Boolean): Float {
            var total = 0f
            // The state adds each delta to total and consumes all of it.
            val state = LayerShape(ScrollableState { total += it; it })
            val scene = ImageComposeScene(100, 100, Density(1f)) { Box(Modifier.size(100.dp).then(createSource(state, Orientation.Vertical, enabled, reverse).real)) }
            scene.render()
            // A touch press at y = 80 moves up to y = 20 in 10 ms steps, with a render after each
            // event so the scroll can run between events.
            listOf(80f, 70f, 50f, 30f, 20f).forEachIndexed { i, y ->
                val type = if (i == 0) PointerEventType.Press else PointerEventType.Move
                scene.sendPointerEvent(type, Offset(50f, y), timeMillis = i * 10L, type = PointerType.Touch)
                scene.render()
            }
            scene.sendPointerEvent(PointerEventType.Release, Offset(50f, 20f), timeMillis = 50L, type = PointerType.Touch)
            scene.close()
            return total
        }
        // The finger moves 60 pixels upward. Without reverse, the total should fall below −20;
        // with reverse, it should rise above 20. A disabled element should deliver nothing.
        assertTrue(drag(enabled = true, reverse = false) < -20f)
        assertTrue(drag(enabled = true, reverse = true) > 20f)
        assertEquals(0f, drag(enabled = false, reverse = false))

        val state = LayerShape(ScrollableState { it })
        // Elements built from the same state, orientation and flags should be equal and have equal
        // hash codes; changing only enabled should make them unequal.
        assertEquals(createSource(state, Orientation.Vertical, true, false), createSource(state, Orientation.Vertical, true, false))
        assertEquals(createSource(state, Orientation.Vertical, true, false).hashCode(), createSource(state, Orientation.Vertical, true, false).hashCode())
        assertNotEquals(createSource(state, Orientation.Vertical, true, false), createSource(state, Orientation.Vertical, false, false))
    }

    @Test fun semanticsScrollReturnsWhatTheStateConsumedOnItsAxis() = runBlocking {
        val halving = ScrollableState { it / 2 }
        // The state consumes half of what it is given. Vertically only y = 10 is offered and 5
        // comes back as (0, 5); horizontally only x = 3 is offered and (1.5, 0) comes back.
        assertEquals(Offset(0f, 5f), ScrollController(halving, Orientation.Vertical).scrollByOffset(Offset(3f, 10f)))
        assertEquals(Offset(1.5f, 0f), ScrollController(halving, Orientation.Horizontal).scrollByOffset(Offset(3f, 10f)))
    }

    @Test fun dropdownColumnPadsItsContentAndTakesItsWidth() {
        // The content is a 20-dp red box composed through the wrapped composer.
        val content = ComposableLambda(0, true, { _: Any?, composer: Any?, _: Any? ->
            ComposeBridge.compose((composer as Composer).real) { Box(Modifier.size(20.dp).background(Color.Red)) }
        })
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            ContentBlockLambda(FillModifier(Modifier.background(Color.Blue)), cl2(rememberScrollState()), content).invoke(Composer.of(currentComposer), 0)
        }
        val pixels = scene.render().toComposeImageBitmap().toPixelMap().also { scene.close() }
        // Blue above and below the red box shows that the column pads its content vertically. The
        // undrawn pixel at x = 30 shows that the column is only as wide as its content, not the
        // 100-pixel scene.
        assertEquals(Color.Blue, pixels[10, 4])
        assertEquals(Color.Red, pixels[10, 12])
        assertEquals(Color.Blue, pixels[10, 32])
        assertEquals(0f, pixels[30, 12].alpha)
    }

    @Test fun surfaceDispatchCancelsTheLastJobBeforeAttaching() = runBlocking {
        val player = PlayerController()
        val surface = Surface(SurfaceTexture(false))
        var attached: List<Any?>? = null
        // When the renderer runs, it records whether the previous surface job had already been
        // cancelled, together with the scope's state, the surface and the size.
        player.renderer = SurfaceRenderer { scope, s, w, h -> attached = listOf(player.oldSurface!!.isCancelled, scope.state, s, w, h) }
        player.oldSurface = launch { awaitCancellation() }
        // The old job is expected to be cancelled before the renderer attaches the surface at 4×3.
        FrameRenderer(player, surface, 4, 3)
        assertEquals(listOf(true, player, surface, 4, 3), attached)

        attached = null
        // With no renderer, the last job should still be cancelled and nothing should be attached.
        player.renderer = null
        val last = launch { awaitCancellation() }.also { player.oldSurface = it }
        FrameRenderer(player, surface, 4, 3)
        assertTrue(last.isCancelled)
        assertNull(attached)
    }

    @Test fun collectorsKeepDistinctValuesTakeWhileAndFirst() = runBlocking {
        val distinct = mutableListOf<Any?>()
        // Only repeats that follow each other are dropped: 1, 1, 2, 2, 1 becomes 1, 2, 1.
        assertNull(collect(flowOf(1, 1, 2, 2, 1), MultiStepCollector(null, we2().apply { k = vp1.q }, seen(distinct))))
        assertEquals(listOf(1, 2, 1), distinct)

        val taken = mutableListOf<Any?>()
        // 1 and 2 pass the < 3 test. 3 ends collection by throwing, so the final 1 is never
        // collected, and the thrown value's owner is this collector.
        val takeWhile = MultiStepCollector(1, m40 { (it as Int) < 3 }, seen(taken))
        assertSame(takeWhile, (collect(flowOf(1, 2, 3, 1), takeWhile) as j).owner)
        assertEquals(listOf(1, 2), taken)

        val first = we2()
        // 2 is the first value above 1. It is expected to be stored in first.k, and collection
        // ends right after it without taking 3.
        val firstCollector = MultiStepCollector({ it as Int > 1 }, first)
        assertSame(firstCollector, (collect(flowOf(1, 2, 3), firstCollector) as j).owner)
        assertEquals(2, first.k)
    }

    @Test fun rippleStateLayerShowsTheLatestInteractionAndHoldsPresses() = runBlocking {
        val scope = Animations(this)
        val node = r9(true, { null }, Color.Black)
        val collector = MultiStepCollector(3, node, scope)
        val hover = HoverInteraction.Enter()
        val focus = FocusInteraction.Focus()
        suspend fun alphaAfter(interaction: Interaction): Float { collector.i(interaction); scope.settle(); return node.D!!.c!!.value }
        // Each alpha comes from the newest interaction still active. Hover gives 0.08; focus,
        // being newer, gives 0.1; ending the hover leaves focus, so 0.1 again; unfocusing leaves
        // nothing, so 0.
        assertEquals(0.08f, alphaAfter(hover))
        assertEquals(0.1f, alphaAfter(focus))
        assertEquals(0.1f, alphaAfter(HoverInteraction.Exit(hover)))
        assertEquals(0f, alphaAfter(FocusInteraction.Unfocus(focus)))

        val press = PressInteraction.Press(Offset.Zero)
        collector.i(press)
        assertEquals(listOf(press), node.H)
        node.G = true
        collector.i(press)
        assertEquals(listOf(press), node.ripples)
        // Releasing the press is expected to empty ripples again.
        collector.i(PressInteraction.Release(press))
        assertTrue(node.ripples.isEmpty())
    }

    @Test fun magnifierAnimatesOnlyWhenTheHeightChangesElseSnaps() = runBlocking {
        val scope = Animations(this)
        val animation = tb(Animatable(Offset(1f, 1f), Offset.VectorConverter))
        val collector = MultiStepCollector(4, animation, scope)
        // Here y, the height, does not change, so the value should snap to (5, 1) without any
        // frames.
        collector.i(Offset(5f, 1f))
        assertEquals(Offset(5f, 1f), animation.real.value)
        // Here y changes from 1 to 9, so an animation should start; the value stays at (5, 1)
        // until settle lets the frames run.
        collector.i(Offset(7f, 9f))
        assertEquals(Offset(5f, 1f), animation.real.value)
        scope.settle()
        assertEquals(Offset(7f, 9f), animation.real.value)
    }

    @Test fun thumbStaysPressedWhileAnyPressLasts() = runBlocking {
        val thumb = f43()
        val collector = MultiStepCollector(5, ue2(), thumb)
        val first = PressInteraction.Press(Offset.Zero)
        val second = PressInteraction.Press(Offset.Zero)
        collector.i(first)
        collector.i(second)
        // After the first press is released, the second is still active, so thumb.B should stay
        // true. Cancelling the second should turn it false, which means presses are counted rather
        // than toggled.
        collector.i(PressInteraction.Release(first))
        assertTrue(thumb.B)
        collector.i(PressInteraction.Cancel(second))
        assertFalse(thumb.B)
    }

    /**
     * pin raises the count and releasing the handle lowers it. Because JUnit makes a new instance
     * per test, each test starts from 0.
     */
    private var pins = 0
    private val container = ScopedHandle(object : PinnableContainer {
        override fun pin() = PinnableContainer.PinnedHandle { pins-- }.also { pins++ }
    })
    /**
     * The returned snapshot reports only whether the item is focused.
     */
    private fun focus(focused: Boolean) = ItemSnapshot { focused }

    @Test fun focusHandlerPinsReportsAndEmitsFocusOnlyWhenFocusFlips() = runBlocking {
        val interactions = mutableListOf<Interaction>()
        val changes = mutableListOf<Boolean>()
        val bounds = mutableListOf<FocusedBounds?>()
        val node = ToggleState(this, container).apply {
            enabled = true
            binder = InteractionBinder()
            callback = ChangeCallback { changes += it }
            boundsObserver = { bounds += it }
        }
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before the handler emits.
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) { node.binder!!.interactions.collect { interactions += it } }
        val handler = StateChangeHandler(2, node, ToggleState::class.java, "onFocusStateChange", "", 0, 0, 1)
        handler.invoke(focus(false), focus(true))
        // Staying focused should change nothing, so there is one pin, one change report and one
        // interaction.
        handler.invoke(focus(true), focus(true))
        // yield lets the launched emission and collection run before the assertions.
        yield()
        assertEquals(1, pins)
        assertEquals(listOf(true), changes)
        assertTrue(interactions.single() is FocusInteraction.Focus)

        // Losing focus should release the pin, report false and emit an Unfocus that refers to the
        // earlier Focus.
        handler.invoke(focus(true), focus(false))
        yield()
        assertEquals(0, pins)
        assertEquals(listOf(true, false), changes)
        assertSame(interactions[0], (interactions[1] as FocusInteraction.Unfocus).focus)
        // The bounds observer is expected to have been called once, with null, over the whole
        // sequence, and the placeholder to be left unset.
        assertEquals(listOf(null), bounds)
        assertNull(node.placeholder)
        collecting.cancel()
    }

    @Test fun pinningHandlerPinsWhileFocusedAndOnlyWhenEnabled() {
        val node = PinningState(container)
        val handler = StateChangeHandler(2, node, PinningState::class.java, "onFocusStateChange", "", 0, 0, 0)
        // While disabled, gaining focus should not pin. Once enabled, it should pin, and losing
        // focus should release the pin and clear activeSubscription.
        handler.invoke(focus(false), focus(true))
        assertEquals(0, pins)
        node.enabled = true
        handler.invoke(focus(false), focus(true))
        assertEquals(1, pins)
        handler.invoke(focus(true), focus(false))
        assertEquals(0, pins)
        assertNull(node.activeSubscription)
    }
}
