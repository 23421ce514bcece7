// Stand-in: the Compose runtime, animation and text names of FixupNodeStep, SlotCache,
// DefaultStateHolder and SuspendTaskLambda kind 2: a small slot table (its groups, anchors, a
// writer that moves a group in from another table) with the operation base, argument stack and
// fixup lists; the transition that a deferred animation reads (its states, segment and
// animations) with the animation state, converter and vector; the default-state names; and the
// text-field names of "bring the selection end into view", handed on to Compose for desktop.
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** The applier and the remember manager that operations are given. */
interface me
interface lf2

/** The context that reports where a failing operation was. */
interface q02

/** The error context that a fixup reports through (the operation's context over the writer). */
class pu1(kind: Int, @JvmField val context: q02?, @JvmField val writer: as2)

/** Compose's runtime error. */
object wx {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** An operation of a change list, with the counts of int and object arguments it reads. */
abstract class p02(@JvmField val ints: Int, @JvmField val objects: Int, variant: Int) {
    abstract fun a(valueStack: cu, applier: me, writer: as2, rememberManager: lf2, errorContext: q02?)
}

/** An operation's arguments: e(i) is the i-th object. */
class cu(vararg objects: Any?) {
    private val objects = objects

    fun e(index: Int) = objects[index]
}

/** Compose's slot table: its groups in order; h opens a writer on it, b gives an anchor's index. */
class xr2(vararg groups: Any?) {
    @JvmField val groups = groups.toMutableList()

    fun h() = as2(this)

    fun b(anchor: m4) = groups.indexOf(anchor.group)
}

/** An anchor: it marks a group wherever the group moves. */
class m4(@JvmField val group: Any?)

/** A writer on a table: d and k begin and end an insert, A moves a group in from another table, e closes it. */
class as2(@JvmField val table: xr2) {
    private var inserting = false
    /** Null while open; then whether it was closed normally. */
    @JvmField var closedNormally: Boolean? = null

    fun d() {
        inserting = true
    }

    fun A(from: xr2, index: Int) {
        check(inserting) { "Not inserting" }
        table.groups.add(from.groups.removeAt(index))
    }

    fun k() {
        inserting = false
    }

    fun e(normalClose: Boolean) {
        closedNormally = normalClose
    }
}

/** A list of operations on a writer: M says it is empty, L runs them all in order and clears it. */
class FixupOps {
    @JvmField val ops = ArrayList<(as2) -> Unit>()

    fun M() = ops.isEmpty()

    fun L(applier: me, writer: as2, rememberManager: lf2, errorContext: pu1?) {
        ops.forEach { it(writer) }
        ops.clear()
    }
}

/** A fixup list: its operations (a) and the ones still pending (b). */
class rn0 {
    @JvmField val a = FixupOps()
    @JvmField val b = FixupOps()
}

/** Compose animation's Transition as a deferred animation reads it: its current and target states, its segment and its animations. */
class DeducedCategory(@JvmField var current: Any?) {
    @JvmField var target: Any? = current
    @JvmField val entries = ArrayList<SlotEntry>()

    fun currentKey() = current

    fun slotTable() = TransitionSegment(current, target)
}

class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

/** The converter from a value to its animation vector. */
class FsmGeneratorCache(@JvmField val factory: Function1<Any?, Any?>)

/** An animation vector; retain resets it to zero, as the velocity an animation starts with. */
class ResultBuilder(vararg values: Float) {
    @JvmField val values = values

    fun retain() = values.fill(0f)
}

/** A transition's animation: its value, velocity and converter; bind gives it a target and a spec. */
class SlotEntry(@JvmField val host: DeducedCategory, @JvmField var value: Any?, @JvmField val velocity: ResultBuilder, @JvmField val converter: FsmGeneratorCache) {
    @JvmField var target: Any? = value
    @JvmField var spec: Any? = null
}

/** A deferred animation's data: first gives the spec for a segment, second the target for a state. */
class SlotValue(@JvmField val cache: SlotCache, @JvmField val entry: SlotEntry, @JvmField var first: Function1<Any?, Any?>, @JvmField var second: Function1<Any?, Any?>) {
    fun bind(segment: TransitionSegment) {
        entry.target = second.invoke(segment.targetState)
        entry.spec = first.invoke(segment)
    }
}

/** A class of defaults. */
interface Holder

/** A size in dp. */
class DimensionValue(size: Float) : FixedSize(size)

suspend fun BringIntoViewRequester.a(rect: Rect) = bringIntoView(rect)

val TextFieldValue.b: TextRange get() = selection

object g33 {
    fun e(range: TextRange) = range.max
}

/** The text field's text delegate: its style, density and font family resolver. */
class TextDelegate(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)

/** The text field's state: a is its text delegate. */
class mg1(@JvmField val a: TextDelegate)

/** The text field's layout result. */
class a33(@JvmField val a: TextLayoutResult)

val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutInput.a: AnnotatedString get() = text
val AnnotatedString.l: String get() = text

fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

fun OffsetMapping.n(offset: Int) = originalToTransformed(offset)

object p13 {
    /** The size of an empty text field's text in [style] (ten H's on one line), packed as width and height. */
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("HHHHHHHHHH", style, Constraints(), density, resolver, maxLines = 1)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or ceil(paragraph.height).toLong()
    }
}

