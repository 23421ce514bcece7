// Stand-in: the size names of coil-compose's size mapping (ValueMappingCollector kinds 0 and 1):
// Compose's Size and Constraints as packed values and Coil's Undefined dimension (Coil's Size and
// pixel Dimension are nr2 and pb0 in HomeScreenNames.kt), handed on to Compose and Coil 3.
package unnamed

import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import kotlin.math.roundToInt

object qb0 {
    val u: Dimension get() = Dimension.Undefined
}

/** Compose's Size, packed: d is the width and b the height. */
class or2(val a: Long) {
    companion object {
        fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
        fun b(size: Long): Float = Float.fromBits(size.toInt())
    }
}

/** Compose's Constraints, packed: d/c say whether width/height are bounded, h/g are their maximums. */
class vz(val a: Long) {
    companion object {
        fun d(constraints: Long) = Constraints(constraints).hasBoundedWidth
        fun c(constraints: Long) = Constraints(constraints).hasBoundedHeight
        fun h(constraints: Long) = Constraints(constraints).maxWidth
        fun g(constraints: Long) = Constraints(constraints).maxHeight
    }
}
