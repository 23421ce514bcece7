package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectListState(listState: ListScrollState, rowHasFocus: ChannelListState, orderedIds: ChannelListState) {
    // Focus syncs only when the first visible index changes; collection runs until cancelled.
    snapshotFlow { listState.firstVisibleIndex }
        .distinctUntilChanged()
        .collect { index -> listState.syncFocus(index, rowHasFocus, orderedIds) }
}
