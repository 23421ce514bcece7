/*
 * Maps each emitted value according to kind before passing it downstream, and values that map to
 * null are dropped. Kind 0 turns a packed or2 size into an nr2 value, and kind 1 does the same for
 * packed vz constraints. Any other kind unwraps a StoreState: a ReadException throws its b, a
 * NotifyResult forwards its b, and the other states raise an error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueMappingCollector(private val upstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val size = (value as or2).a
                // An unspecified size maps to the original size; sizes under half a pixel are skipped.
                val target = if (size == 9205357640488583168L) {
                    nr2.c
                } else if (or2.d(size) >= 0.5 && or2.b(size) >= 0.5) {
                    val width = or2.d(size)
                    // Finite widths are passed through in1.D and wrapped in pb0; infinite or NaN
                    // widths fall back to qb0.u. Height follows the same rule below.
                    val widthDimension = if (!width.isInfinite() && !width.isNaN()) pb0(in1.D(or2.d(size))) else qb0.u
                    val height = or2.b(size)
                    val heightDimension = if (!height.isInfinite() && !height.isNaN()) pb0(in1.D(or2.b(size))) else qb0.u
                    nr2(widthDimension, heightDimension)
                } else null
                target?.let { next -> upstream.emit(next) }
            }
            1 -> {
                val constraints = (value as vz).a
                // Constraints whose max width or max height is zero are skipped.
                val focus = (3L and constraints).toInt()
                // The low two bits pick a shift: 0 gives 0, 1 gives 2, 2 gives 3, 3 gives 5. For
                // example, focus 2 gives ((2 and 2) shr 1) * 3 + 0 = 3.
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // The width field starts at bit 33 and is shift + 13 bits wide. A stored 1 gives 1
                // - 1 = 0, which counts as zero width.
                val widthIsZero = (((constraints shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                // The height field starts at bit shift + 46 and is 18 - shift bits wide, tested
                // the same way. With shift 3, that is 15 bits from bit 49.
                val heightIsZero = ((((1 shl (18 - shift)) - 1) and (constraints shr (shift + 46)).toInt()) - 1) == 0
                val target = if (!(widthIsZero or heightIsZero)) {
                    nr2(if (vz.d(constraints)) pb0(vz.h(constraints)) else qb0.u, if (vz.c(constraints)) pb0(vz.g(constraints)) else qb0.u)
                } else null
                target?.let { next -> upstream.emit(next) }
            }
            else -> {
                // A state outside these four types fails the cast or the exhaustive when rather
                // than being forwarded.
                when (val result = value as StoreState) {
                    is ReadException -> throw result.b
                    is NotifyResult -> upstream.emit(result.b)
                    is in0, is FinalState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
