/*
 * Decides whether a gesture ended as Drag, Up or Cancel. It returns Drag when be0.c, given
 * timeoutMillis and tracker, returns a change while tracker.k is specified. Otherwise it returns
 * Up when qa1.g accepts the first current change, and Cancel in every other case.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

internal class PointerUpWatcher(
    private val timeoutMillis: Long,
    private val tracker: ve2
) {
    suspend operator fun invoke(pointer: PointerScope): Any {
        val result = be0.c(pointer, timeoutMillis, k8(12, tracker))
        // 0x7FC000007FC00000 (both packed floats NaN) marks an unspecified value
        if (result as PointerInputChange? != null && (tracker.k and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return yc0.Drag
        }
        val change = gu.w0(pointer.p.C.a) as PointerInputChange
        if (qa1.g(change)) {
            change.a()
            return yc0.Up
        }
        return yc0.Cancel
    }
}
