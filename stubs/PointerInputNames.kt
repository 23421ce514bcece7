// Stand-in: the Compose foundation names that the pointer-gesture, press, text-input, scroll and
// item-animation copies use: the pointer event scope as a plain object over Compose's restricted
// AwaitPointerEventScope (PointerScope) with its events, changes and passes, the
// touch-slop wait (k8 kind 12) and its resolution, the press state steps, the view tree iterators,
// the text input session's owner and local, the delayed press and the placement animation. Each
// hands on to Compose for desktop or kotlinx.coroutines.
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import androidx.compose.animation.core.Animatable

/** A pointer event and one pointer's change (minified); the change's consume(), packed position and the event's changes. */
fun PointerInputChange.a() = consume()
val PointerInputChange.c: Long get() = position.packedValue
val PointerEvent.a: List<PointerInputChange> get() = changes

/** An offset, and an offset boxed for a Function1 (the press position). */
val Offset.value: Long get() = packedValue

/**
 * Compose's pointer event handler scope as a plain object: AwaitPointerEventScope restricts its
 * awaits to its own extension lambdas, so the copies' plain suspend functions await through
 * [within], which runs such a lambda on the real scope.
 */
class PointerScope(private val real: AwaitPointerEventScope) {
    suspend fun <T> within(block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { block.startCoroutineUninterceptedOrReturn(real, it) }

    suspend fun a(pass: PointerEventPass): PointerEvent = within { awaitPointerEvent(pass) }
    suspend fun awaitEvent(pass: PointerEventPass) = PointerEventView(a(pass))
    suspend fun awaitFirstPress() = ItemUpdateEvent(within { awaitFirstDown() })

    /** The scope stands for its node (p, owner): the node's current event and bounds. */
    val p: PointerScope get() = this
    val owner: PointerScope get() = this
    val C: PointerEvent get() = real.currentEvent
    val bounds: IntSize get() = real.size
    fun padding(): Size = real.extendedTouchPadding

    /** The pending event wait, which Compose keeps in its handler coroutine's private field. */
    @Suppress("UNCHECKED_CAST")
    val awaiter: Continuation<PointerEvent>?
        get() = real.javaClass.getDeclaredField("pointerAwaiter").apply { isAccessible = true }.get(real) as Continuation<PointerEvent>?
}

/** A pointer event with its changes as [ItemUpdateEvent]s; type is its classification, which desktop events never carry (2 would be a deep press). */
class PointerEventView(real: PointerEvent) {
    val changes = real.changes.map(::ItemUpdateEvent)
    val type = 0
}

/** One pointer's change, its id as a Long. */
class ItemUpdateEvent(val real: PointerInputChange) {
    val id: Long get() = real.id.value
    val position: Offset get() = real.position
    val pressed: Boolean get() = real.pressed
    val selected: Boolean get() = real.pressed
    fun isConsumed() = real.isConsumed
}

object ItemComparator {
    /** Whether the pointer [id] is no longer down in [event]. */
    fun isPointerUp(event: PointerEventView, id: Long) = event.changes.firstOrNull { it.id == id }?.pressed != true
}

/** The pointer that a gesture follows, and where it was last; -1 when none. */
class PointerTracker {
    var trackedPointerId = -1L
    var lastPosition = Offset.Unspecified
}

/** awaitFirstDown, waitForUpOrCancellation(pass) and withTimeoutOrNull on the scope (minified). */
object c03 {
    suspend fun e(scope: PointerScope, pass: PointerEventPass): PointerInputChange? = scope.within { waitForUpOrCancellation(pass) }
}

object be0 {
    @Suppress("UNCHECKED_CAST")
    suspend fun c(scope: PointerScope, timeoutMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        scope.within { withTimeoutOrNull(timeoutMillis, block as suspend AwaitPointerEventScope.() -> Any?) }
}

/** A packed offset holder (Ref.LongRef); unspecified until set. */
class ve2 {
    @JvmField var k: Long = Offset.Unspecified.packedValue
}

/** How a press resolved. */
enum class yc0 { Up, Drag, Cancel }

/**
 * Merged lambdas (minified), each a suspend AwaitPointerEventScope block run as (scope,
 * continuation). Kind 12: the touch-slop wait of the current event's first pointer, consuming the
 * change that passes the slop and keeping the over-slop in the ve2; null when the pointer goes up.
 */
class k8(private val kind: Int, private val captured: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        12 -> {
            val tracker = captured as ve2
            val wait: suspend AwaitPointerEventScope.() -> PointerInputChange? = {
                awaitTouchSlopOrCancellation(currentEvent.changes.first().id) { change, overSlop ->
                    change.consume()
                    tracker.k = overSlop.packedValue
                }
            }
            wait.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<PointerInputChange?>)
        }
        else -> throw UnsupportedOperationException("k8 kind $kind")
    }
}

/** A press gesture's scope; collectAll is tryAwaitRelease for a hand-written suspend lambda. */
fun PressGestureScope.collectAll(continuation: Continuation<Any?>): Any? =
    (suspend { tryAwaitRelease() }).startCoroutineUninterceptedOrReturn(continuation)

/** The press's first step: [state] holds a press at [position]. */
class ProgressCollect(private val state: ChannelListState, private val position: Long, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.setValue(PressInteraction.Press(Offset(position)))
        return Unit
    }
}

/** The press's last step: the held press ends as a Release when [released], else as a Cancel. */
class ProgressFinish(private val state: ChannelListState, private val released: Boolean, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val press = state.value as? PressInteraction.Press ?: return Unit
        state.setValue(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        return Unit
    }
}

/** A ViewGroup's direct children, in order. */
class ChildIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = 0
    override fun hasNext() = index < group.childCount
    override fun next(): View = if (hasNext()) group.getChildAt(index++) else throw NoSuchElementException()
}

/** Every view under [roots], depth first: each view before its own children, they before its next sibling. */
class ViewTreeIterator(roots: Iterator<View>) : Iterator<View> {
    private val stack = ArrayDeque(listOf(roots))

    override fun hasNext(): Boolean {
        while (stack.isNotEmpty() && !stack.last().hasNext()) stack.removeLast()
        return stack.isNotEmpty()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = stack.last().next()
        if (view is ViewGroup) stack.addLast(ChildIterator(view))
        return view
    }
}

/** A static composition local, and the default that gives null. */
fun StaticLocalKey(defaultFactory: () -> Any?) = staticCompositionLocalOf(defaultFactory)
object LocalDefaults {
    val EMPTY: () -> Any? = { null }
}

/** A modifier node that opens text input sessions and reads composition locals. */
interface ViewNode : PlatformTextInputModifierNode, CompositionLocalConsumerModifierNode

/** The node's owner: its composition locals and its text input sessions. */
class TextContext(private val node: ViewNode) {
    val localMap = NodeLocals(node)
    suspend fun startSession(block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing = node.establishTextInputSession(block)
}

class NodeLocals(private val node: ViewNode) {
    fun findSpec(local: CompositionLocal<Any?>): Any? = node.currentValueOf(local)
}

fun ViewNode.requireWindow() = TextContext(this)
fun ViewNode.owner() = TextContext(this)

object TextInputFailures {
    fun unsupportedSession(): Nothing = throw UnsupportedOperationException("A text input session under a provided input spec is not supported")
}

/** A job to wait for; a press at a packed position and its release, emitted into an interaction source. */
fun TextClassifierSession(position: Long) = PressInteraction.Press(Offset(position))
suspend fun MutableInteractionSource.send(interaction: Interaction) = emit(interaction)

/** The text classifier helper, classifying a packed text range (start in the high 32 bits). */
suspend fun TextClassifierHelper.classifyCached(text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier) =
    classify(text, TextRange((range shr 32).toInt(), range.toInt()), classifier)

/** The scrolling logic, the scroll scope, and the part of an animated scroll already consumed. */
class FrameState {
    var value = 0f
}

/** A packed offset, the animation of one, its holder (an item's placement) and its default spring. */
suspend fun Animatable<Offset, AnimationVector2D>.snapTo(packed: Long) = snapTo(Offset(packed))
class PositionHolder(val positionAnimation: Animatable<Offset, AnimationVector2D>)
object AnimationDefaults {
    val standardSpec = spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, Offset.VisibilityThreshold)
}

