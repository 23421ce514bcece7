/*
 * Handles pointer input in one of two modes fixed at construction. Mode 0 calls a() on one change
 * from v81.e, sends its position to onTick as an Offset, then calls a() on the main-pass change
 * from c03.e if one comes back. Any other mode never returns normally and sends onTick the negated
 * z91.x result for each event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset

internal class FrameTicker(
    private val onTick: Function1<Any?, Unit>,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: PointerScope) {
        if (mode == 0) {
            val change = v81.e(scope) as PointerInputChange
            change.a()
            val position = change.c
            onTick.invoke(Offset(position))
            val upChange = c03.e(scope, PointerEventPass.Main) as PointerInputChange?
            upChange?.a()
            return
        }

        // reports every event of the initial pass until cancelled
        do {
            val event = scope.a(PointerEventPass.Initial)
            onTick.invoke(!z91.x(event as PointerEvent))
        } while (true)
    }

}
