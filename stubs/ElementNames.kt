// Stand-in: the Compose ui/foundation/material3 and kotlinx names that the element and collector
// copies (Element, GraphicsLayerElement, ContentBlockLambda, FrameRenderer, MultiStepCollector,
// CoroutineHelpers, StateChangeHandler) use: the Modifier's fold, the scrollable state and helpers,
// the external surface's state, flow collectors and their refs, the ripple node and its state layer,
// interactions, the Switch thumb node, the magnifier's animatable, and the focus nodes with their
// pins, interactions and function reference. Each hands on to Compose for desktop or kotlinx.
package unnamed

import android.view.Surface
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.foundation.gestures.Orientation

/** Compose's Modifier as an interface: a is foldIn, b is all (sr1 and Element are both one). */
interface ModifierFold {
    fun a(operation: (Any?, Any?) -> Any?, initial: Any?): Any?
    fun b(predicate: (Any?) -> Any?): Boolean
}

/** A scrollable state as the scrollable element holds it (as createSource gives it). */
open class LayerShape(private val real: ScrollableState) : ScrollableState by real {
    override fun equals(other: Any?) = other is LayerShape && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Modifier.scrollable(state, orientation, enabled, reverseDirection) as a project modifier. */
class SourceElement(target: LayerShape, options: Orientation, enabled: Boolean, reverseDirection: Boolean) :
    FillModifier(GraphicsLayerElement(target, options, enabled, reverseDirection))

/** A ScrollState as the dropdown column scrolls with it. */
class cl2(@JvmField val real: ScrollState)

/** A scrollable's logic as its semantics scroll uses it: scroll its state, and the axis's share of an offset. */
class ScrollController(private val state: ScrollableState, private val orientation: Orientation) {
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = state.scroll(priority, block)
    fun toFloat(offset: Offset) = if (orientation == Orientation.Horizontal) offset.x else offset.y
    fun toOffset(value: Float) = if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)
}

/** Kind 27: a scroll may start by dragging with any pointer but a mouse. */
class SelectorAction(private val kind: Int) : (PointerInputChange) -> Boolean {
    override fun invoke(change: PointerInputChange) = change.type != PointerType.Mouse
}

/** The no-op called when a drag starts. */
class ScrollHandler : suspend (CoroutineScope, Offset) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, start: Offset) {}
}

/** Kind 1: the scroll animations' duration scale, unscaled. */
class SelectorCallback(private val kind: Int) : MotionDurationScale {
    override val scaleFactor get() = 1f
}

/** The scope of a scroll that moves nothing: it takes every pixel. */
class EmptyScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float) = pixels
}

/** The external surface's state: the job of the last surface and what it runs on a new one. */
class PlayerController {
    @JvmField var oldSurface: Job? = null
    @JvmField var renderer: SurfaceRenderer? = null
}

/** The block run for each new surface, in the surface's coroutine scope. */
fun interface SurfaceRenderer {
    suspend fun attach(scope: ComputationOrchestrator, surface: Surface, width: Int, height: Int)
}

/** The scope a surface block runs in: the surface's state and its coroutine. */
class ComputationOrchestrator(@JvmField val state: PlayerController, scope: CoroutineScope) : CoroutineScope by scope

/** A flow collector (minified): i is emit. */
interface no0 : FlowCollector<Any?> {
    suspend fun i(value: Any?)
    override suspend fun emit(value: Any?) = i(value)
}

/** Ref.ObjectRef and Ref.IntRef (minified): k is the element. */
class we2 {
    @JvmField var k: Any? = null
}
class ue2 {
    @JvmField var k: Int = 0
}

/** A flow predicate (minified). */
fun interface m40 {
    fun c(value: Any?): Any?
}

/** AbortFlowException: ends a collection early; owner is the collector that threw it. */
class j(@JvmField val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** The start that an ending interaction refers to. */
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start

/** The ripple's alpha source (minified): a gives the RippleAlpha. */
fun interface t90 {
    fun a(): Any?
}

/** Presses that came before the ripple had a size; a adds one. */
class PendingInteractions : ArrayList<Any?>() {
    fun a(interaction: Any?) = add(interaction)
}

/**
 * Material's ripple node (minified): z bounded, C the alpha source, G whether it has a size, H the
 * presses held until then, K0 a press (the ripples in progress), D the state layer, drawn over the
 * content in [color] at the layer's alpha.
 */
open class r9(@JvmField val z: Boolean, @JvmField val C: t90, private val color: ComposeColor) : ModifierNode(), DrawModifierNode {
    @JvmField var G = false
    @JvmField val H = PendingInteractions()
    @JvmField var D: ro? = null
    @JvmField val ripples = mutableListOf<PressInteraction.Press>()

    fun K0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples += interaction
            is PressInteraction.Release -> ripples -= interaction.press
            is PressInteraction.Cancel -> ripples -= interaction.press
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        D?.c?.let { drawRect(color, alpha = it.value) }
    }
}

/** Material's state layer (minified): a bounded, b the alpha source, c the animated alpha, d the interactions in order, e the one shown. */
class ro {
    @JvmField var a = false
    @JvmField var b: Any? = null
    @JvmField var c: Animatable<Float, AnimationVector1D>? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

/** The state layer's tween of 15 ms. */
object yh2 {
    @JvmField val a = p73(15, LinearEasing)
}

/** Easings (minified): b is linear. */
object gg0 {
    @JvmField val b = LinearEasing
}

/** Animates the state layer's alpha to [alpha] with [spec]. */
class cw2(private val layer: ro, private val alpha: Float, private val spec: p73, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { layer.c!!.animateTo(alpha, spec.real) }
}

/** Kind 24: fades the state layer out with [spec] (no other kind is constructed). */
class o(private val layer: ro, private val spec: p73, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { layer.c!!.animateTo(0f, spec.real) }
}

/** An Offset's packed value. */
val Offset.a: Long get() = packedValue

/** An Animatable of offsets (minified): d its value, f the mutex that its snaps hold. */
class tb(@JvmField val real: Animatable<Offset, AnimationVector2D>) {
    @JvmField val f = MutatorMutex()
    fun d(): Offset = real.value
}

/** Kind 1: animates [animation] to [target] (no other kind is constructed). */
class ib(private val animation: tb, private val target: Long, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { animation.real.animateTo(Offset(target)) }
}

/** Snaps [animation] to [target]. */
class sb(private val animation: tb, private val target: Offset, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { animation.real.snapTo(target) }
}

/** MutatorMutex.mutate (minified): runs [block] holding [mutex]. */
object wu1 {
    suspend fun a(mutex: MutatorMutex, block: (Any?, Any?) -> Any?) {
        mutex.mutate { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
    }
}

/** kotlin's function reference base as the handler reads it: the bound receiver (arity, owner, name and signature name the function). */
abstract class MethodReferenceBase(arity: Int, @JvmField protected val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, options: Int)

/** A FocusState as the focus handlers read it: isSelected is isFocused. */
fun interface ItemSnapshot {
    fun isSelected(): Boolean
}

/** onFocusChange. */
fun interface ChangeCallback {
    fun invoke(focused: Boolean)
}

/** A pinnable container as the focus nodes keep it: activate pins it, deactivate releases the pin. */
class ScopedHandle(private val container: PinnableContainer) {
    private var pin: PinnableContainer.PinnedHandle? = null
    fun activate() { pin = container.pin() }
    fun deactivate() { pin?.release(); pin = null }
}

/**
 * A focus node that only pins: enabled while attached, the pin it holds, and the container it reads
 * (LocalPinnableContainer's value where it stands).
 */
open class PinningState(@JvmField var container: ScopedHandle? = null) {
    @JvmField var enabled = false
    @JvmField var activeSubscription: ScopedHandle? = null
}

/** The focused node's layout coordinates; getState().enabled is whether they are attached. */
class FocusedBounds(@JvmField val coordinates: LayoutCoordinates) {
    @JvmField val enabled = coordinates.isAttached
    fun getState() = FocusedBounds(coordinates)
}

/** The interaction source the focusable node emits into. */
class InteractionBinder(real: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by real

/** The focus interactions the focusable node emits: the Focus it holds and its Unfocus. */
sealed class FocusEvent(@JvmField val real: Interaction)
class ItemPlaceholder(@JvmField val focus: FocusInteraction.Focus = FocusInteraction.Focus()) : FocusEvent(focus)
class PlaceholderRemoval(placeholder: ItemPlaceholder) : FocusEvent(FocusInteraction.Unfocus(placeholder.focus))

/**
 * Foundation's focusable node as its focus handler drives it: the pinning node's state plus the
 * focus callback, the focused-bounds observer (refresh), the interaction source it emits into
 * (replace), the node that it brings into view and whose semantics change, and its scope.
 */
class ToggleState(val coroutineScope: CoroutineScope, container: ScopedHandle? = null, @JvmField val node: SemanticsModifierNode? = null) :
    PinningState(container) {
    @JvmField var callback: ChangeCallback? = null
    @JvmField var session: FocusedBounds? = null
    @JvmField var binder: InteractionBinder? = null
    @JvmField var placeholder: ItemPlaceholder? = null
    @JvmField var boundsObserver: ((FocusedBounds?) -> Unit)? = null

    fun refresh(bounds: FocusedBounds?) { boundsObserver?.invoke(bounds) }

    fun replace(binder: InteractionBinder, event: FocusEvent) {
        if (!binder.tryEmit(event.real)) coroutineScope.launch { binder.emit(event.real) }
    }
}

/** Kind 2: brings the focused node into view. */
class ToggleCoroutine(private val state: ToggleState, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { state.node?.bringIntoView() }
}

/** Kinds 9 and 5: read the node's pinnable container into [holder]. */
open class ToggleAction(private val kind: Int, private val holder: ObjectHolder, private val state: PinningState) : () -> Unit {
    override fun invoke() { holder.value = state.container }
}
class SubscribeAction(kind: Int, holder: ObjectHolder, state: PinningState) : ToggleAction(kind, holder, state)

/** observeReads: runs the block (its reads are the node's own fields here). */
object StateDispatcher {
    @JvmStatic fun dispatch(node: PinningState, block: () -> Unit) = block()
}

/** launch(scope, context, start, block) with the defaults taken. */
object CoroutineLaunch {
    @JvmStatic fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: (Any?, Any?) -> Any?, defaults: Int): Job =
        UiSupport.launch(scope, context, start, block, defaults)
}
