/*
 * Holds a receiver and a float value and offers three suspend entry points, each casting the
 * receiver to its own type. The two invoke variants read field D or C from the f43 node, return
 * early when it is null, and call c with value and a second argument chosen by B. measure packs a
 * vertical amount into an Offset, passes it to a looked-up suspend action and returns the vertical
 * part of its result.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ScrollAxisRange

class ValueAnimationTask(private val receiver: Any, private val value: Float = 0f) {
    suspend fun invokeFirst() {
        val node = receiver as f43
        val animatable = node.D ?: return
        animatable.c(value, if (node.B) Switches.f else node.A)
    }

    suspend fun invokeSecond() {
        val node = receiver as f43
        val animatable = node.C ?: return
        animatable.c(value, if (node.B) Switches.f else node.A)
    }

    suspend fun measure(f: Float): Float {
        val callback = receiver as gx
        // A missing action throws instead of returning a default.
        val scrollByOffset = callback.a.d.k.g(bo2.e) as (suspend (Offset) -> Offset)?
            ?: throw h92.e("Required value was null.")
        // Looked up but not used further.
        callback.a.d.f(lo2.v) as ScrollAxisRange
        // Packs the offset (0, f): x in the high 32 bits, y in the low 32 bits.
        val offset = Offset((0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL))
        // Keeps only the low 32 bits, the y component under the packing above, and reinterprets
        // them as the Float result.
        return Float.fromBits((scrollByOffset(offset).a and 0xffffffffL).toInt())
    }
}
