package unnamed

import java.util.concurrent.CancellationException

class SeriesInfoLoader(
    private val isLoading: ChannelListState<Boolean>,
    private val currentTarget: ChannelListState<DetailsUiState>,
    private val seriesInfo: ChannelListState<Any?>,
    private val episodes: ChannelListState<Map<String, List<Episode>>>,
    private val selectedSeason: SeasonState,
    private val selectedEpisode: ChannelListState<Episode?>,
    private val vodInfo: ChannelListState<Any?>,
    private val vodContainerExt: ChannelListState<Any?>,
    private val isPlaying: ChannelListState<Boolean>,
) {
    suspend operator fun invoke() {
        isLoading.value = true
        try {
            if (currentTarget.value.type == "series") {
                val result = AppRepository.loadSeriesInfo(currentTarget.value.streamId)
                seriesInfo.value = result.info
                // A null episode map becomes empty, so the lookups below never see null.
                episodes.value = result.episodes ?: emptyMap()
                val episodeId = currentTarget.value.episodeId
                val targetEntry = episodeId?.let { id ->
                    episodes.value.entries.firstOrNull { entry -> entry.value.any { it.id == id } }
                }
                // The season holding the requested episode wins. Otherwise the first key that
                // parses as an integer is used, and if none do, season 1. Example: keys "a", "2",
                // "3" with no episodeId give 2.
                val targetSeason =
                    targetEntry?.key?.toIntOrNull() ?: episodes.value.keys.mapNotNull {
                        it.toIntOrNull()
                    }.firstOrNull() ?: 1
                (selectedSeason as SeasonStateImpl).setIntValue(targetSeason)
                selectedEpisode.value =
                    targetEntry?.value?.firstOrNull { it.id == episodeId }
            } else {
                val vod = AppRepository.loadVodInfo(currentTarget.value.streamId)
                vodInfo.value = vod.info
                vodContainerExt.value = vod.movieData?.containerExtension
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels. Without this, the generic
            // catch below would swallow it and the loader would keep going.
            throw e
        } catch (e: Exception) {
            // Load failures are ignored; the loading flag is still cleared below.
        }
        isLoading.value = false
        // This runs after the catch, so autoPlay starts playback even when loading failed.
        if (currentTarget.value.autoPlay) isPlaying.value = true
    }
}
