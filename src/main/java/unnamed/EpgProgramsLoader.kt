package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun EpgProgramsLoader(
    selectedChannel: MutableState<LiveStream?>,
    epgPrograms: MutableState<List<EpgListing>>
) {
    // With no selected channel the program list is cleared to empty.
    epgPrograms.value = selectedChannel.value?.let { AppRepository.loadShortEpg(it.streamId) } ?: emptyList()
}
