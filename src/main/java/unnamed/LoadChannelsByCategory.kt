/*
 * Loads the channels of the selected category into Compose state and, on the first load only,
 * picks an initial channel. The LoadChannelsByCategory class casts its ChannelListState fields to
 * typed MutableStates and runs the load through startEffect. The loading flag is set before the
 * fetch and cleared in finally, so it drops on success, failure or cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

internal suspend fun loadChannelsByCategory(
    selectedCategoryId: MutableState<String?>,
    isLoadingChannels: MutableState<Boolean>,
    channels: MutableState<List<Channel>>,
    hasSelectedInitialChannel: MutableState<Boolean>,
    selectedChannel: MutableState<Channel?>,
    errorMessage: MutableState<String?>
) {
    // With no category selected, nothing loads and the loading flag is left as it was.
    val categoryId = selectedCategoryId.value ?: return
    isLoadingChannels.value = true
    errorMessage.value = null
    try {
        // Two sentinel ids choose all live streams or their favorites subset; any other id is
        // loaded as a real category.
        val result = if (categoryId == "__all__") {
            AppRepository.loadAllLiveStreams()
        } else if (categoryId == "__favorites__") {
            val favoriteIds = FavoritesStore.favoriteChannelIds()
            val all = AppRepository.loadAllLiveStreams()
            // Favorite ids are strings, so each streamId is compared through its string form.
            all.filter { favoriteIds.contains(it.streamId.toString()) }
        } else {
            AppRepository.loadLiveStreams(categoryId)
        }
        channels.value = result
        // The flag is set before choosing, so later category changes keep the current selection. A
        // saved id found in the list wins, otherwise the first channel is chosen, and an empty
        // list selects null.
        if (!hasSelectedInitialChannel.value) {
            hasSelectedInitialChannel.value = true
            val savedId = SelectedChannelStore.lastSelectedChannelId()
            val channelToSelect = channels.value.firstOrNull { channel ->
                savedId != null && channel.streamId == savedId
            } ?: channels.value.firstOrNull()
            selectedChannel.value = channelToSelect
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled effect ends without showing the error message.
        throw e
    } catch (e: Exception) {
        errorMessage.value = "N\u00e3o foi poss\u00edvel carregar os canais desta categoria."
    } finally {
        isLoadingChannels.value = false
    }
}

/** The effect that LiveScreen keys on the selected category. */
class LoadChannelsByCategory(
    private val selectedCategoryId: ChannelListState,
    private val isLoadingChannels: ChannelListState,
    private val channels: ChannelListState,
    private val hasSelectedInitialChannel: ChannelListState,
    private val selectedChannel: ChannelListState,
    private val errorMessage: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        loadChannelsByCategory(
            selectedCategoryId.typed(), isLoadingChannels.typed(), channels.typed(),
            hasSelectedInitialChannel.typed(), selectedChannel.typed(), errorMessage.typed()
        )
    }
}
