/*
 * Fills the shared programme-guide state with the short guide for the selected channel.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** The effect that LiveScreen keys on the selected channel's id. */
class EpgProgramsLoader(
    private val selectedChannel: ChannelListState,
    private val epgPrograms: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { load(selectedChannel.typed(), epgPrograms.typed()) }

    private suspend fun load(
        selectedChannel: MutableState<Channel?>,
        epgPrograms: MutableState<List<EpgEvent>>
    ) {
        // With no channel selected, the list is set to empty, so the guide of the previous channel
        // is not left showing.
        epgPrograms.value = selectedChannel.value?.let { AppRepository.loadShortEpg(it.streamId) } ?: emptyList()
    }
}
