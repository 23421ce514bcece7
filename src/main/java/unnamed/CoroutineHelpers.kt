/*
 * Holds shared singletons and two helpers: scrollByOffset runs one default-priority scroll and
 * converts between Offset and the controller's axis, and createSource wraps its arguments in a
 * SourceElement.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.Orientation

val selectorAction = SelectorAction(27)
val scrollHandler = ScrollHandler()
val selectorCallback = SelectorCallback(1)
val emptyScrollScope = EmptyScrollScope()

// Scrolls by the given offset and returns the part that was actually consumed.
suspend fun ScrollController.scrollByOffset(offset: Offset): Offset {
    var consumed = 0f
    scroll(MutatePriority.Default) {
        // Summed, so the result is what scrollBy consumed rather than what was asked.
        consumed += scrollBy(toFloat(offset))
    }
    return toOffset(consumed)
}

fun createSource(
    target: LayerShape,
    options: Orientation,
    clip: Boolean,
    enabled: Boolean
): Modifier2 {
    return SourceElement(target, options, clip, enabled)
}
