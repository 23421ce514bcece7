/*
 * Robolectric tests that run pointer-gesture, press, text-input, scroll and placement coroutines
 * against real Compose input. Most tests compose a 50×50 box in a 100×100 ImageComposeScene and
 * feed it events through tap or sendPointerEvent. The code under test runs inside
 * awaitPointerEventScope via body(), which lets a suspend lambda taking a PointerScope serve as
 * the scope's block. The rest call the coroutines directly under runBlocking, using the 16 ms
 * frame clock for animations, or a MutableInteractionSource and a Job for press timing. Results go
 * to holders or lists that each assertion reads right after the events it depends on.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable as ComposeAnimatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.Orientation

/** Pointer-gesture, press, text-input, scroll and placement copies of Compose foundation. */
@RunWith(RobolectricTestRunner::class)
class PointerCopiesTest {
    /** A plain suspend handler as the body of awaitPointerEventScope, given the scope as the copies take it. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> body(handler: suspend (PointerScope) -> R) =
        { scope: AwaitPointerEventScope, cont: Continuation<R> -> handler.startCoroutineUninterceptedOrReturn(PointerScope(scope), cont) }
            as suspend AwaitPointerEventScope.() -> R

    /** A 50×50 box at the top left of a 100×100 scene, handling its pointer input with [input]. */
    private fun scene(input: suspend PointerInputScope.() -> Unit) =
        ImageComposeScene(100, 100, Density(1f)) { Box(Modifier.size(50.dp).pointerInput(Unit) { input() }) }.also { it.render() }

    /**
     * Sends each step in order, as a mouse unless another pointer type is given.
     */
    private fun ImageComposeScene.tap(vararg steps: Pair<PointerEventType, Offset>, type: PointerType = PointerType.Mouse) =
        steps.forEach { (event, at) -> sendPointerEvent(event, at, type = type) }

    /**
     * Shorthands for the three event types the tests send.
     */
    private val press = PointerEventType.Press
    private val move = PointerEventType.Move
    private val release = PointerEventType.Release

    /** A frame clock that steps 16 ms a frame. */
    private val clock = object : MonotonicFrameClock {
        var time = 0L
        // Each frame request moves time on 16 ms and runs the callback at once, so animations
        // under runBlocking(clock) finish without real waiting. The time keeps growing across
        // calls within one test.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    @Test fun pressStateHoldsThePressThenItsReleaseOrItsCancel() {
        val state = MutableValue(null)
        // An unconfined scope runs the collector's work on the calling thread, so state has
        // changed by the time the event is sent.
        val progress = CoroutineScope(Dispatchers.Unconfined)
        val scene = scene {
            // onPress hands its own continuation to LaunchedCollector through
            // suspendCoroutineUninterceptedOrReturn, with the press scope as receiver and the
            // press offset.
            detectTapGestures(onPress = { offset ->
                suspendCoroutineUninterceptedOrReturn<Unit> { LaunchedCollector(progress, state, null).invoke(this, offset, it) }
            })
        }
        scene.tap(press to Offset(10f, 20f))
        val pressed = state.value as PressInteraction.Press
        assertEquals(Offset(10f, 20f), pressed.pressPosition)
        scene.tap(release to Offset(10f, 20f))
        // The release carries the very press object stored before it.
        assertSame(pressed, (state.value as PressInteraction.Release).press)
        // Leaving the box cancels the press.
        scene.tap(press to Offset(10f, 20f), move to Offset(80f, 20f), release to Offset(80f, 20f))
        assertTrue(state.value is PressInteraction.Cancel)
        scene.close()
    }

    @Test fun pressResolvesAsDragPastTheSlopAsUpOnReleaseAndElseAsCancel() {
        // The test polls this list from its own thread while results are added during input
        // handling.
        val results = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val trackers = mutableListOf<ve2>()
        val scene = scene {
            awaitPointerEventScope(body { scope ->
                while (true) {
                    scope.awaitFirstPress()
                    // Each press gets a new tracker, kept so the test can reach it. The 300 passed
                    // in is the timeout that the third press outlasts.
                    results += PointerUpWatcher(300, ve2().also { trackers += it }).invoke(scope)
                }
            })
        }
        // A 35-pixel horizontal move goes past the slop, so this press resolves as a drag.
        scene.tap(press to Offset(10f, 10f), move to Offset(45f, 10f), release to Offset(45f, 10f))
        assertEquals(0f, Offset(trackers[0].k).y)
        // A press and release with no move resolves as up.
        scene.tap(press to Offset(10f, 10f), release to Offset(10f, 10f))
        // A press held past the timeout is neither.
        scene.tap(press to Offset(10f, 10f))
        // Polls up to 40 × 50 ms, 2 s, for the third result, which comes only after the timeout.
        for (i in 0 until 40) if (results.size < 3) Thread.sleep(50)
        // One result per press, in the order of the three gestures.
        assertEquals(listOf(yc0.Drag, yc0.Up, yc0.Cancel), results)
        scene.close()
    }

    @Test fun frameTickerReportsTheTapPositionAndTheTouchMode() {
        val ticks = mutableListOf<Any?>()
        // Mode 0 reports the tap position once the tap completes.
        val tapScene = scene { awaitPointerEventScope(body { FrameTicker({ ticks += it }, 0).invoke(it) }) }
        tapScene.tap(press to Offset(10f, 20f), release to Offset(10f, 20f))
        assertEquals(listOf<Any?>(Offset(10f, 20f)), ticks)
        tapScene.close()
        ticks.clear()
        // Mode 1 reports the touch mode, which is true after a touch tap.
        val modeScene = scene { awaitPointerEventScope(body { FrameTicker({ ticks += it }, 1).invoke(it) }) }
        modeScene.tap(press to Offset(10f, 20f), release to Offset(10f, 20f), type = PointerType.Touch)
        assertEquals(true, ticks.last())
        // tap defaults to a mouse pointer, so this move reports false.
        modeScene.tap(move to Offset(12f, 20f))
        assertEquals(false, ticks.last())
        modeScene.close()
    }

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Test fun pointerFollowingMovesToAnotherPressedPointerUntilAllAreUp() {
        val tracker = PointerTracker()
        var done = false
        val scene = scene { awaitPointerEventScope(body { with(ViewTreeScanner) { it.scanFlow(tracker) }; done = true }) }
        // Builds one event from up to two touch pointers with ids 1 and 2; a null position leaves
        // that pointer out of the event.
        fun send(type: PointerEventType, a: Offset?, b: Offset?, aDown: Boolean, bDown: Boolean) = scene.sendPointerEvent(type,
            listOfNotNull(a?.let { ComposeScenePointer(PointerId(1), it, aDown, PointerType.Touch) },
                b?.let { ComposeScenePointer(PointerId(2), it, bDown, PointerType.Touch) }))
        send(press, Offset(10f, 10f), null, true, false)
        assertEquals(Offset(10f, 10f), tracker.lastPosition)
        send(press, Offset(10f, 10f), Offset(30f, 30f), true, true)
        // Pointer 1 lifts while 2 is still down, so tracking moves to pointer 2 and its next move
        // updates lastPosition.
        send(release, Offset(10f, 10f), Offset(30f, 30f), false, true)
        send(move, null, Offset(40f, 35f), false, true)
        assertEquals(Offset(40f, 35f), tracker.lastPosition)
        // scanFlow keeps running while any pointer is down.
        assertFalse(done)
        send(release, null, Offset(40f, 35f), false, false)
        assertTrue(done)
        // Once every pointer is up, scanFlow returns and the tracked id is reset to -1.
        assertEquals(-1L, tracker.trackedPointerId)
        scene.close()
    }

    @Test fun viewScanYieldsTheViewThenEveryDescendantDepthFirst() {
        val context = RuntimeEnvironment.getApplication()
        val (first, second, last) = List(3) { View(context) }
        val inner = FrameLayout(context).apply { addView(first); addView(second) }
        val root = FrameLayout(context).apply { addView(inner); addView(last) }
        // Pre-order, depth first: each parent comes before its children, and a container's whole
        // subtree comes before its next sibling.
        assertEquals(listOf(root, inner, first, second, last), sequence { with(ViewTreeScanner) { scanView(root) } }.toList())
    }

    @Test fun longPressTrackingFollowsMovesAndEndsOnReleaseOrOutsideTheBounds() {
        val current = ObjectHolder()
        val tracked = ObjectHolder()
        val deepPress = ItemStore()
        // Counts the times ItemRefreshCoroutine returns.
        var ended = 0
        val scene = scene {
            awaitPointerEventScope(body { scope ->
                while (true) {
                    current.value = scope.awaitFirstPress()
                    // current holds the first press, and updates are written into tracked.
                    ItemRefreshCoroutine(deepPress, current, tracked).invoke(scope)
                    ended++
                }
            })
        }
        scene.tap(press to Offset(10f, 10f), move to Offset(20f, 15f))
        // A move within the box is reported with its new position, and tracking goes on.
        assertEquals(Offset(20f, 15f), (tracked.value as ItemUpdateEvent).position)
        assertEquals(0, ended)
        scene.tap(release to Offset(20f, 15f))
        // Release ends the tracking.
        assertEquals(1, ended)
        scene.tap(press to Offset(10f, 10f), move to Offset(80f, 80f))
        // Moving to (80, 80), outside the 50×50 box, ends it without a release.
        assertEquals(2, ended)
        // The deep-press flag stays false through both gestures.
        assertFalse(deepPress.value)
        scene.close()
    }

    private class SessionNode(val onAttached: (SessionNode) -> Unit) : Modifier.Node(), ViewNode {
        /**
         * Calls back on attach, so the test's callback launches its work on an attached node.
         */
        override fun onAttach() = onAttached(this)
    }

    private class SessionElement(val onAttached: (SessionNode) -> Unit) : ModifierNodeElement<SessionNode>() {
        override fun create() = SessionNode(onAttached)
        override fun update(node: SessionNode) {}
        /**
         * Equal only to itself, so the one element instance used in both scenes matches nothing
         * else. update has nothing to copy, since the node holds only its callback.
         */
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 0
    }

    @Test fun textInputSessionStartsOnAnAttachedNodeUnlessAnInputSpecIsProvided() {
        var session: Any? = null
        val failures = mutableListOf<Throwable?>()
        val element = SessionElement { node ->
            node.coroutineScope.launch {
                // Runs the session in the node's own scope. On success the receiver is stored and
                // the block suspends forever; on failure the exception is recorded in failures.
                failures += runCatching { TextInputSessions.establishTextInputSession(node) { session = this; awaitCancellation() } }.exceptionOrNull()
            }
        }
        val started = ImageComposeScene(100, 100, Density(1f)) { Box(Modifier.size(10.dp).then(element)) }
        started.render()
        // render() composes and attaches the node, and the session has started by the time it
        // returns.
        assertNotNull(session)
        started.close()
        val refused = ImageComposeScene(100, 100, Density(1f)) {
            // Providing an input spec through the composition local makes the session refuse to
            // start.
            CompositionLocalProvider(TextInputSessions.defaultInputSpec provides "spec") { Box(Modifier.size(10.dp).then(element)) }
        }
        refused.render()
        assertTrue(failures.last() is UnsupportedOperationException)
        refused.close()
        // A node never attached to any composition fails with IllegalStateException.
        val unattached = runBlocking { runCatching { TextInputSessions.establishTextInputSession(SessionNode {}) { awaitCancellation() } } }
        assertTrue(unattached.exceptionOrNull() is IllegalStateException)
    }

    @Test fun delayedPressEmitsThePressAndItsReleaseOnceTheJobEnds() = runBlocking {
        val source = MutableInteractionSource()
        val seen = mutableListOf<Interaction>()
        // Unconfined collection records each interaction as soon as it is emitted.
        val collecting = launch(Dispatchers.Unconfined) { source.interactions.collect { seen += it } }
        val gate = Job()
        // Mode 0 takes the packed press position, the Job to wait on and the interaction source;
        // the slot it does not use is null.
        val pressing = launch(Dispatchers.Unconfined) { multiModeCoroutine(0, Offset(3f, 4f).packedValue, null, gate, source) }
        // Nothing is emitted while the Job is still active.
        assertTrue(seen.isEmpty())
        gate.complete()
        pressing.join()
        collecting.cancel()
        assertEquals(Offset(3f, 4f), (seen[0] as PressInteraction.Press).pressPosition)
        // After the Job completes, a press at the packed position is emitted, then a release that
        // points to that same press.
        assertSame(seen[0], (seen[1] as PressInteraction.Release).press)
    }

    @Test fun cachedClassificationTakesThePackedRange() {
        val helper = TextClassifierHelper(object : a20 { override val coroutineContext = EmptyCoroutineContext },
            RuntimeEnvironment.getApplication(), object : gn2 {}, null)
        val classifier = object : TextClassifier {
            override fun classifyText(request: TextClassification.Request) =
                TextClassification.Builder().setText(request.text.substring(request.startIndex, request.endIndex)).build()
        }
        // The range is packed with its start in the upper 32 bits and its end in the lower, 4 and
        // 15.
        runBlocking { multiModeCoroutine(1, (4L shl 32) or 15L, classifier, helper, "see example.com now") }
        assertEquals(TextRange(4, 15), helper.cache.value!!.range)
        // The cached classification covers the 11 characters from index 4 to 15 of the text.
        assertEquals("example.com", helper.cache.value!!.classification!!.text)
    }

    @Test fun animatedScrollConsumesTheOffsetAlongTheOrientation() {
        var scrolled = 0f
        val scope = object : ScrollScope { override fun scrollBy(pixels: Float) = pixels.also { scrolled += it } }
        // The fling returns 0, so no velocity is left over.
        val noFling = object : FlingBehavior { override suspend fun ScrollScope.performFling(initialVelocity: Float) = 0f }
        val frame = FrameState()
        runBlocking(clock) {
            // Mode 2 runs under the 16 ms frame clock, which its animation needs.
            multiModeCoroutine(2, AnimationMath.pack(7f, 100f), scope, Animatable(Orientation.Vertical, true, FlingHandler(noFling)), frame)
        }
        assertEquals(100f, scrolled, 0.01f)
        // The whole 100 pixels are scrolled, and the frame state ends at the negative of that
        // amount.
        assertEquals(-100f, frame.value, 0.01f)
    }

    @Test fun sleepFailsThePendingPointerWaitWithItsTimeout() {
        val failures = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val scene = scene {
            coroutineScope {
                awaitPointerEventScope(body { scope ->
                    launch { DelayedAction.runSleep(50, scope) }
                    // The loop can end only through the timeout exception, which is recorded.
                    try { while (true) scope.a(PointerEventPass.Main) } catch (e: PointerEventTimeoutCancellationException) { failures += e }
                })
            }
        }
        scene.tap(move to Offset(10f, 10f))
        // Polls up to 2 s for the failure.
        for (i in 0 until 40) if (failures.isEmpty()) Thread.sleep(50)
        // Exactly one failure arrives, and its message carries the 50 ms timeout.
        assertTrue(failures.single().message!!.contains("50"))
        scene.close()
    }

    @Test fun itemPlacementSnapsAndAnimatesToThePackedOffset() = runBlocking(clock) {
        val animation = ComposeAnimatable(Offset.Zero, Offset.VectorConverter)
        // runSelect moves the animation to the packed offset.
        DelayedAction.runSelect(Offset(5f, 6f).packedValue, PositionHolder(animation))
        assertEquals(Offset(5f, 6f), animation.value)
        // runRetry leaves the animation at the new packed offset; the frame clock lets it finish
        // at once.
        DelayedAction.runRetry(Offset(-4f, 2f).packedValue, animation)
        assertEquals(Offset(-4f, 2f), animation.value)
    }
}
