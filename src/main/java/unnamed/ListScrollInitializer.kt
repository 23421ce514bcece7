package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Scrolls the list to its first item, offset by the scaled gap between 90 and 24 dp */
suspend fun initializeListScroll(density: Density, listState: LazyListState, scale: Dimens) {
    val gap = with(density) { Dp(scale.dp(90)).toPx() }
    val pad = with(density) { Dp(scale.dp(24)).toPx() }
    // If scaled 90 dp is 180 px and 24 dp is 48 px, the offset is 132 px. It is clamped at 0.
    val offset = (gap - pad).toInt().coerceAtLeast(0)
    listState.scrollToItem(0, offset)
}
