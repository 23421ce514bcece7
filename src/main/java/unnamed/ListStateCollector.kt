package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectListState(listState: ListState, rowHasFocus: ChannelListState, orderedIds: ChannelListState) {
    // Focus syncs only when the first visible index changes; collection runs until cancelled.
    snapshotFlow { listState.firstVisibleIndex }
        .distinctUntilChanged()
        .collect { index -> listState.syncFocus(index, rowHasFocus, orderedIds) }
}

/**
 * While the user moves through the row (it has focus), the entry that becomes the first visible
 * one moves to the head of the order, where the row shows it as its preview card.
 */
internal fun ListState.syncFocus(index: Int, rowHasFocus: ChannelListState, orderedIds: ChannelListState) {
    if (index <= 0 || rowHasFocus.value != true) return
    val id = (orderedIds.value as List<*>).getOrNull(index + 1) as? String ?: return
    HomeScreenKt.removeFromSelection(orderedIds, id)
}

/** renderSelectableRow's rotation effect, keyed on the list state and the entries. */
class SelectableRowRotationEffect(private val listState: ListState, private val interacting: ChannelListState, private val order: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) =
        startEffect(continuation) { collectListState(listState, interacting, order) }
}
