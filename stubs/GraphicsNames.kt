// Stand-in: Compose ui-graphics and ui-unit values and modifier nodes under the names the library
// copies (BackgroundElement, BlendModeColorFilter, DrawScopeHelper, FontScaleConverter, ...) give
// them: packed colours, offsets and sizes, brushes, the modifier-node element base, the background
// node, the drawing wrapper, and state and range helpers. Each hands on to Compose for desktop.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color as ComposeColor

/** A Compose Color held by its packed value. */
data class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val UNSPECIFIED = ComposeColor.Unspecified.value.toLong()
        const val HASH_SEED = 0
        @JvmStatic fun equalsValue(a: Long, b: Long) = a == b
        @JvmStatic fun text(color: Long) = ComposeColor(color.toULong()).toString()
    }
}

object ColorKt {
    @JvmStatic fun intToColor(argb: Int) = ComposeColor(argb).value.toLong()
    @JvmStatic fun toArgb(color: Long) = ComposeColor(color.toULong()).toArgb()
}

/** Offset operations on the packed long. */
object FloatPairValue {
    @JvmStatic fun add(a: Long, b: Long) = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun equal(a: Long, b: Long) = Offset(a) == Offset(b)
    @JvmStatic fun toString(value: Long) = Offset(value).toString()
}

object BlendModeNames {
    @JvmStatic fun nameOf(mode: Int) = BlendMode::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, mode).toString()
}

object BlendModeApi29 {
    @JvmStatic fun init() {}
    @JvmStatic fun createColorFilter(argb: Int, mode: android.graphics.BlendMode) = android.graphics.BlendModeColorFilter(argb, mode)
}

/** A Compose Brush; BitmapRegion is the same brush as the drawing calls name it. */
open class PaintBrush(@JvmField val real: Brush) {
    override fun equals(other: Any?) = other is PaintBrush && other.real == real
    override fun hashCode() = real.hashCode()
}
class BitmapRegion(real: Brush) : PaintBrush(real)

/** Modifier.Node (one that may delegate to a real node), and ModifierNodeElement with create/update (c/f in the minified dialect). */
abstract class ModifierNode : androidx.compose.ui.node.DelegatingNode()
abstract class ModifierNodeElement : androidx.compose.ui.node.ModifierNodeElement<ModifierNode>()
abstract class wr1 : ModifierNodeElement() {
    abstract fun c(): ModifierNode
    abstract fun f(node: ModifierNode)
    override fun create() = c()
    override fun update(node: ModifierNode) = f(node)
}

/** Draws a colour or a brush in a shape behind the content; keeps the outline of the last size. */
class BackgroundNode : ModifierNode(), DrawModifierNode {
    @JvmField var color = Color.UNSPECIFIED
    @JvmField var brush: PaintBrush? = null
    @JvmField var alpha = 1f
    @JvmField var shape: Shape = LayoutHelpers.RECTANGLE
    @JvmField var size = Size.Unspecified.packedValue
    @JvmField var outline: Outline? = null

    override fun ContentDrawScope.draw() {
        val composeColor = ComposeColor(color.toULong())
        val current = outline?.takeIf { this@draw.size.packedValue == this@BackgroundNode.size }
            ?: shape.createOutline(this@draw.size, layoutDirection, this)
        outline = current
        this@BackgroundNode.size = this@draw.size.packedValue
        if (composeColor != ComposeColor.Unspecified) drawOutline(current, composeColor)
        brush?.let { drawOutline(current, it.real, alpha) }
        drawContent()
    }
}

/** The node of a callback element: its callback, its last value and whether it is attached. */
class CallbackNode(@JvmField var callback: (Any?) -> Any?) : ModifierNode() {
    @JvmField var value: Any? = null
    @JvmField var attached = false
    override fun onAttach() { attached = true }
    override fun onDetach() { attached = false }
}

/** A content drawing scope with its brush-drawing calls (drawRect and drawRoundRect with a brush),
 *  its content and its drawing scope. */
class DrawWrapper(@JvmField val real: DrawScope, @JvmField val scope: DrawScopeHelper) {
    @JvmField val drawScope = DrawSpec(real)
    fun drawContent() = (real as ContentDrawScope).drawContent()

    fun drawRegion(brush: BitmapRegion, topLeft: Long, size: Long, alpha: Float, style: ColorFilterParam) =
        real.drawRect(brush.real, Offset(topLeft), Size(size), alpha, style.style)

    fun drawRegionSized(brush: BitmapRegion, topLeft: Long, size: Long, radius: Long, alpha: Float, style: ColorFilterParam) =
        real.drawRoundRect(brush.real, Offset(topLeft), Size(size), CornerRadius(radius), alpha, style.style)
}

object DrawDefaults {
    @JvmField val DEFAULT = ColorFilterParam(androidx.compose.ui.graphics.drawscope.Fill)
}

/** The drawing calls' argument types: a painter, a colour filter, an image, a layout direction. */
class PainterSource(@JvmField val real: androidx.compose.ui.graphics.painter.Painter)
open class ColorFilterValue(@JvmField val real: androidx.compose.ui.graphics.ColorFilter)
open class BitmapSource(@JvmField val real: androidx.compose.ui.graphics.ImageBitmap)
class LayoutDirectionType(@JvmField val real: androidx.compose.ui.unit.LayoutDirection)

/** The drawing context as DrawScopeHelper reads it: its packed size. */
interface DrawTarget {
    fun getSize(): Long
}

/** Dp values by number. */
class DpValue(val real: Dp)
object DpValues {
    @JvmStatic fun create(value: Float) = DpValue(Dp(value))
}
open class FixedSize(@JvmField val size: Float)

/** A snapshot mutation policy, and a state that uses one. */
class SnapshotPolicy(@JvmField val real: SnapshotMutationPolicy<Any?>) {
    companion object {
        @JvmField val DEFAULT = SnapshotPolicy(structuralEqualityPolicy())
    }
}
class ObservableValue(value: Any?, policy: SnapshotPolicy) : MutableState<Any?> by mutableStateOf(value, policy.real)

/** An int range with an exclusive end (until). */
data class IntRangeValue(@JvmField val range: IntRange)
object RangeFactory {
    @JvmStatic fun range(start: Int, end: Int) = IntRangeValue(start until end)
}

/** The converter interface the font-scale table implements: a is dp to sp, b is sp to dp. */
interface or0 {
    fun a(dp: Float): Float
    fun b(sp: Float): Float
}

object jf0 {
    @JvmStatic fun l(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A two-state switch's animation state as SwitchSupplier reads it. */
class AnimatedSwitch(initial: Any?) {
    @JvmField val currentState = mutableStateOf(initial)
    @JvmField var target: Any? = initial
    @JvmField val startTime = LongCell(Long.MIN_VALUE)
    @JvmField val pending = mutableStateOf(false)
    fun targetState() = target
    fun currentValue() = currentState.value
}
class LongCell(var long: Long)

/** The node-holder's owner, measure delegate and pending entries (compose-ui internals). */
interface NodeOwner
interface MeasureDelegate
class PendingEntry
class ObjectVector(@JvmField val content: Array<PendingEntry?>) {
    @JvmField var size = 0
}
