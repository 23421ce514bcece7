/*
 * Drives suspend lambdas, pointer-input coroutines, task runners, fling logic and text-classifier
 * calls directly, and checks what they emit, record or cache. The run helper hands a two-argument
 * function the coroutine scope and the current continuation, so a compiled suspend lambda object
 * can be called as if from the enclosing coroutine. Interaction tests collect a
 * MutableInteractionSource before anything is emitted. The drag test feeds pointer events to an
 * ImageComposeScene at density 1, so offsets are pixel positions inside the 100-pixel box.
 */
package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.Orientation

/** Coroutine, gesture and text copies of Compose foundation. */
@RunWith(RobolectricTestRunner::class)
class ComposeEffectCopiesTest {
    /**
     * suspendCoroutineUninterceptedOrReturn passes the caller's continuation straight in. If the
     * lambda returns COROUTINE_SUSPENDED, the caller suspends until the lambda resumes it; any
     * other return value becomes the result at once.
     */
    private suspend fun CoroutineScope.run(lambda: Function2<Any?, Any?, Any?>) =
        suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(this, it) }

    @Test fun pressEmittersSendThePressAndThenItsRelease() = runBlocking {
        val source = MutableInteractionSource()
        val seen = mutableListOf<Interaction>()
        // An Unconfined launch runs the collector on this thread up to its first suspension, so it
        // is already subscribed before the first emit. Without that, emissions from the shared
        // flow could pass before anyone listens.
        val collecting = launch(Dispatchers.Unconfined) { source.interactions.collect { seen += it } }
        val press = PressInteraction.Press(Offset(3f, 4f))
        val owner = TransitionOwner(InteractionSink(source))
        // The order of the seen list expects mode 2 to emit the press itself, mode 0 to emit a
        // Release of it and mode 3 to emit a Cancel of it.
        run(DispatchingSuspendLambda(owner, press, null, 2))
        run(DispatchingSuspendLambda(owner, press, null, 0))
        run(DispatchingSuspendLambda(owner, press, null, 3))
        // The collector never completes on its own, so it is cancelled; otherwise runBlocking
        // would wait for this child forever.
        collecting.cancel()
        assertSame(press, seen[0])
        assertSame(press, (seen[1] as PressInteraction.Release).press)
        assertSame(press, (seen[2] as PressInteraction.Cancel).press)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test fun dragGestureReportsStartMovesAndEnd() {
        val events = mutableListOf<String>()
        // Only the four drag callbacks record anything; track and handleGesture are left empty.
        val target = object : GestureTarget {
            override suspend fun track(scope: CoroutineScope, source: PointerInputScope) {}
            override fun handleGesture(scope: AwaitPointerEventScope) {}
            override fun onDragStart(offset: Offset) { events += "start" }
            override fun onDragEnd() { events += "end" }
            override fun onDragCancel() { events += "cancel" }
            override fun onDrag(change: PointerInputChange, dragAmount: Offset) { events += "drag" }
        }
        val scene = ImageComposeScene(100, 100, Density(1f)) {
            Box(Modifier.size(100.dp).pointerInput(Unit) { flowCoroutine(2, this, target) })
        }
        // The first render composes and lays out the pointerInput box, so the events that follow
        // have a target.
        scene.render()
        scene.sendPointerEvent(PointerEventType.Press, Offset(10f, 10f))
        // The pointer moves 50 pixels to the right from the press, and the test expects this to
        // start a drag; the second move adds 20 more.
        scene.sendPointerEvent(PointerEventType.Move, Offset(60f, 10f))
        scene.sendPointerEvent(PointerEventType.Move, Offset(80f, 10f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(80f, 10f))
        scene.close()
        // Only the first and last events are fixed, so the number of drag callbacks between them
        // may vary.
        assertEquals("start", events.first())
        assertTrue(events.contains("drag"))
        assertEquals("end", events.last())
    }

    @Test fun bringIntoViewRunsEveryRequestWithTheBounds() = runBlocking {
        val seen = mutableListOf<Pair<Int, Rect?>>()
        val runner = TaskRunner()
        // Each task records its id together with what bounds() returns at the moment the task
        // runs.
        for (id in 1..2) runner.tasks.add(object : Task { override suspend fun run(bounds: () -> Rect?) { seen += id to bounds() } })
        runner.runAll(Rect(0f, 10f, 50f, 60f))
        // Both tasks should run in the order they were added, and each should get the same
        // rectangle passed to runAll.
        assertEquals(listOf(1 to Rect(0f, 10f, 50f, 60f), 2 to Rect(0f, 10f, 50f, 60f)), seen)
    }

    @Test fun flingRunsInTheLogicsDirectionAndKeepsTheOtherAxis() = runBlocking {
        val dispatched = mutableListOf<Float>()
        val behavior = object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                scrollBy(10f)
                return initialVelocity / 2
            }
        }
        // A vertical logic with the second argument true is expected to flip signs. The fling's
        // scrollBy(10f) reaches the nested scope as −10, as the dispatched assertion shows.
        val logic = Animatable(Orientation.Vertical, true, FlingHandler(behavior))
        val target = AnimationTarget(AnimationMath.pack(3f, 0f))
        // The start velocity is (0, 100). Only the vertical axis is flung, and performFling
        // returns half of it, 50. The target is expected to end at (3, 50): its x of 3 is kept and
        // its y becomes the velocity the fling left over.
        ScrollAnimationCoroutine(logic, target, AnimationMath.pack(0f, 100f))
            .invoke(NestedScrollingScope { dispatched += it; it })
        assertEquals(listOf(-10f), dispatched)
        assertEquals(AnimationMath.pack(3f, 50f), target.value)
    }

    @Test fun smartSelectionReturnsTheSuggestedSpanAndKeepsItsClassification() {
        val helper = TextClassifierHelper(object : a20 { override val coroutineContext = EmptyCoroutineContext },
            RuntimeEnvironment.getApplication(), object : gn2 {}, null)
        // The classification is built with its text only and is checked later by identity, not by
        // its contents.
        val classification = TextClassification.Builder().setText("example.com").build()
        val classifier = object : TextClassifier {
            override fun suggestSelection(request: TextSelection.Request) =
                TextSelection.Builder(4, 15).setTextClassification(classification).build()
        }
        // The selection starts at 6–9, inside the word. The classifier answers 4–15, which in "see
        // example.com now" spans exactly "example.com". The coroutine should return that span, and
        // the helper should cache the range together with the same classification instance.
        val span = runBlocking { classifier.suggestSelectionCoroutine("see example.com now", TextRange(6, 9), helper) }
        assertEquals(TextRange(4, 15), span)
        assertEquals(TextRange(4, 15), helper.cache.value!!.range)
        assertSame(classification, helper.cache.value!!.classification)
    }
}
