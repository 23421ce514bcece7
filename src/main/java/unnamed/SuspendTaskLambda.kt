/*
 * Runs one of three suspending bodies picked by caseId and reads the untyped fields differently in
 * each. Case 2 asks a BringIntoViewRequester to show the box around a mapped text offset. Case 3
 * passes a bitmap through a list of transformations. Any other id builds an xc2 from image-loading
 * fields and calls its b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.geometry.Rect

class SuspendTaskLambda(
    @JvmField
    var scope: Any?,
    @JvmField
    var first: Any?,
    @JvmField
    var second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val fourth: Any?,
    @JvmField
    val caseId: Int
) {
    /**
     * Builds case 3: list becomes third and list1 becomes fourth, which case 3 does not read.
     */
    constructor(list: List<*>, list1: ArrayList<*>) : this(null, null, null, list, list1, 3)

    suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            2 -> {
                val m1 = scope as BringIntoViewRequester
                val n = first as TextFieldValue
                val a1 = (second as mg1).a
                val layout = (third as a33).a
                val input = fourth as OffsetMapping
                val offset = input.n(g33.e(n.b))
                // An offset below the length of layout.a.a.l uses its own box. At the end, for
                // example offset 5 of a 5-character text, box 4 is used. Offset 0 of empty text
                // falls back to a rect 1 wide.
                val rect = if (offset < layout.a.a.l.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val b = p13.b(a1.b, a1.g, a1.h)
                    // The fallback height is the low 32 bits of p13.b, read as an Int.
                    Rect(0.0f, 0.0f, 1.0f, (b and 0xffffffffL).toInt().toFloat())
                }
                m1.a(rect)
                return Unit
            }
            3 -> {
                // Each transformation takes the previous one's bitmap; the lambda holds no size, so
                // they get the original size. An empty list hands the receiver back unchanged.
                var bitmap = receiver
                for (transformation in third as List<*>) {
                    bitmap = (transformation as BitmapTransformation).transform(bitmap as android.graphics.Bitmap, nr2.c)
                }
                return bitmap
            }
            else -> {
                val image = scope as o41
                return xc2(
                    image, (first as ImageLoaderImpl).g_2, 0, image, second as nr2, third as LoadEventListener, fourth != null
                ).b(image)
            }
        }
    }
}
