// Stand-in: the size names of coil-compose's size mapping (ValueMappingCollector kinds 0 and 1):
// Compose's Size and Constraints as packed values, and Coil's Size and Dimension, handed on to
// Compose and Coil 3.
package unnamed

import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import kotlin.math.roundToInt

typealias nr2 = Size
typealias pb0 = Dimension.Pixels

val Size.Companion.c: Size get() = Size.ORIGINAL

object qb0 {
    val u: Dimension get() = Dimension.Undefined
}

object in1 {
    fun D(value: Float): Int = value.roundToInt()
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
