// Stand-in: Compose's layout-modifier measuring under the minified names FractionalSizeNode uses:
// wb1 (LayoutModifierNode, measured through d), un1 (MeasureScope, layout as j0), nn1
// (Measurable, measure as e), tn1 (MeasureResult), PackedValue and wz (Constraints as its packed
// long), and the placement block. Each hands on to Compose for desktop.
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface wb1 : LayoutModifierNode {
    fun d(measureScope: un1, measurable: nn1, constraints: Long): tn1

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        d(un1(this), nn1(measurable), PackedValue.pack(constraints))
}

class un1(private val real: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun j0(width: Int, height: Int, alignmentLines: Map<*, *>, block: PlacementLambda) =
        tn1(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { block.invoke(this) })
}

class nn1(private val real: Measurable) {
    fun e(constraints: Long) = MeasuredPlaceable(real.measure(PackedValue.unpack(constraints)))
}

class tn1(real: MeasureResult) : MeasureResult by real

class MeasuredPlaceable(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

/** Places the measured child at the origin (kind 3, the only kind built). */
class PlacementLambda(private val measured: MeasuredPlaceable, private val kind: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { measured.placeable.place(0, 0) }
}

/** Constraints as their packed long, read and built through Compose's own Constraints. */
object PackedValue {
    private val unbox = Constraints::class.java.getMethod("unbox-impl")
    private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)

    fun pack(constraints: Constraints) = unbox.invoke(constraints as Any) as Long
    fun unpack(packed: Long) = box.invoke(null, packed) as Constraints

    @JvmStatic fun hasBoundedWidth(packed: Long) = unpack(packed).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(packed: Long) = unpack(packed).hasBoundedHeight
    @JvmStatic fun minWidth(packed: Long) = unpack(packed).minWidth
    @JvmStatic fun maxWidth(packed: Long) = unpack(packed).maxWidth
    @JvmStatic fun minHeight(packed: Long) = unpack(packed).minHeight
    @JvmStatic fun maxHeight(packed: Long) = unpack(packed).maxHeight
}

object wz {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
        PackedValue.pack(Constraints(minWidth, maxWidth, minHeight, maxHeight))
}
