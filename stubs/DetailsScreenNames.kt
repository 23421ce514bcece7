// Stand-in: the names that DetailsScreenKt calls (focus requester, icons, gradients, border, image,
// TV clickable, dropdown menu, offset, density, list and string helpers, path nodes), each handing on
// to the layer's existing piece or to the real Compose API it stands for.
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.input.pointer.PointerInputChange

/** A rectangle-like Shape (minified), the type z40.k is declared as. */
class c11(real: Shape) : Shape by real

/** A vector path step: moveTo, relative lineTo, and close (t22.c). */
open class PathStep(@JvmField val real: PathNode)
class MoveToStep(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))
class RelativeLineToStep(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))
object t22 {
    @JvmField val c = PathStep(PathNode.Close)
}

/** SolidColor (minified). */
class vt2(color: Long) {
    @JvmField val real = RealSolidColor(ComposeBridge.color(color))
}

/** ImageVector.Builder (minified): a adds a path, b builds the icon. */
class s41(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val real = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

    fun b() = IconVector(real.build())

    companion object {
        @JvmStatic fun a(builder: s41, nodes: List<PathStep>, fill: vt2) { builder.real.addPath(nodes.map { it.real }, fill = fill.real) }
    }
}

/** weight(fraction) in a Row or Column (minified). */
object ri2 {
    @JvmStatic fun a(weight: Float) = WeightedFill(weight, true)
}

/** Colours and helpers (minified): t black, k the cached ArrowDropDown icon, r a focus group. */
object in1 {
    @JvmField var k: IconVector? = null
    @JvmStatic fun t(): Long = Color.Black.value.toLong()
    @JvmStatic fun r(modifier: sr1) = FillModifier(modifier.real.focusGroup())
    /** roundToInt. */
    @JvmStatic fun D(value: Float): Int = kotlin.math.round(value).toInt()
}

/** A colour stop (qa1.J), minified. */
object qa1 {
    @JvmStatic fun J(fraction: Float, color: Any): t12 = t12(fraction, color)
    @JvmStatic fun g(change: PointerInputChange) = change.changedToUp()
}

/** DropdownMenu(expanded, onDismissRequest, modifier) { content }, minified; content is a ColumnScope composable. */
object DropdownMenus {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        expanded: Boolean, onDismiss: Function0<*>, modifier: sr1, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int
    ) = ComposeBridge.compose(composer.real) {
        val items = content as Function3<ColumnScope, RealComposer, Int, Any?>
        DropdownMenu(expanded, { onDismiss.invoke() }, modifier.real) { items.invoke(this, currentComposer, 0) }
    }
}

/** offset { IntOffset }: the block gets the Density and returns the IntOffset. */
object OffsetModifiers {
    @JvmStatic fun offset(modifier: sr1, block: Function1<Any?, Any?>) = FillModifier(modifier.real.offset { block.invoke(this) as IntOffset })
}
