// Stand-in: the Compose foundation names that the text, press and gesture copies use: the text
// classifier helper's scope and settings types and its cached classification, the suspended-call
// marker, press interactions and the interaction source they are emitted into, and the gesture
// callbacks. Each hands on to Compose for desktop or kotlinx.coroutines.
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Rect

/** A coroutine scope (minified name). */
interface a20 : CoroutineScope

/** The text field's settings that the classifier helper is given (minified; it reads none). */
interface gn2

/** A text range; the classification cached for a text and range. */
data class CachedClassification(val text: CharSequence, val range: TextRange, val classification: TextClassification?)

/** The interaction source as the hand-written emitters call it: emit(value, continuation). */
class InteractionSink(val real: MutableInteractionSource) {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { real.emit(value as PressInteraction) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A clickable's interaction owner: where its press interactions go, if anywhere. */
class TransitionOwner(@JvmField val transition: InteractionSink?)

/** What a gesture coroutine reports to: tracking, each gesture, and the drag callbacks. */
interface GestureTarget {
    suspend fun track(scope: CoroutineScope, source: PointerInputScope)
    fun handleGesture(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope)
    fun onDragStart(offset: androidx.compose.ui.geometry.Offset)
    fun onDragEnd()
    fun onDragCancel()
    fun onDrag(change: androidx.compose.ui.input.pointer.PointerInputChange, dragAmount: androidx.compose.ui.geometry.Offset)
}

/** One bring-into-view request, given the bounds to bring into view. */
interface Task {
    suspend fun run(bounds: () -> Rect?)
}
