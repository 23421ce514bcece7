/*
 * Tracks one pointer across events until it is released, consumed, leaves the padded bounds or an
 * event of type 2 arrives, which also sets flag to true. Each round awaits the Main pass and then
 * the Final pass. If the current pointer went up, tracking moves to another pressed pointer;
 * otherwise tracked follows the change with the current id.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

class ItemRefreshCoroutine(
    private val flag: ItemStore,
    private val current: ObjectHolder,
    private val tracked: ObjectHolder
) {
    // Follows the tracked pointer until it is released, consumed or leaves the bounds.
    suspend fun invoke(scope: PointerScope) {
        var finished = false
        while (!finished) {
            val event = scope.awaitEvent(PointerEventPass.Main)
            if (event.changes.all { ItemUtils.isReleased(it) }) {
                // The loop condition is checked only at the top, so the rest of this round still
                // runs after finished is set.
                finished = true
            }
            if (event.changes.any { it.isConsumed() || ItemUtils.isOutOfBounds(it, scope.owner.bounds, scope.padding()) }) {
                finished = true
            }
            if (event.type == 2) {
                flag.value = true
                finished = true
            }
            // Consumption by a later handler in the Final pass also ends tracking.
            val finalEvent = scope.awaitEvent(PointerEventPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                finished = true
            }
            if (ItemComparator.isPointerUp(event, (current.value as ItemUpdateEvent).id)) {
                val pressed = event.changes.firstOrNull { it.pressed }
                // With no pointer still pressed, nothing remains to follow.
                if (pressed == null) {
                    finished = true
                } else {
                    current.value = pressed
                    tracked.value = pressed
                }
            } else {
                // Becomes null if no change has the current id.
                tracked.value = event.changes.firstOrNull { it.id == (current.value as ItemUpdateEvent).id }
            }
        }
    }
}
