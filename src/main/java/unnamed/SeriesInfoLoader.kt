/*
 * Loads the details for the current target into Compose state. A "series" target fills seriesInfo
 * and the episode map and chooses a season and episode. Any other target fills vodInfo and the
 * container extension. isLoading is true while the load runs, and autoPlay then sets isPlaying.
 * The secondary constructor casts the states that DetailsContent passes.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class SeriesInfoLoader(
    private val isLoading: MutableState<Boolean>,
    private val currentTarget: MutableState<DetailsUiState>,
    private val seriesInfo: MutableState<Any?>,
    private val episodes: MutableState<Map<String, List<Episode>>>,
    private val selectedSeason: MutableIntState,
    private val selectedEpisode: MutableState<Episode?>,
    private val vodInfo: MutableState<Any?>,
    private val vodContainerExt: MutableState<Any?>,
    private val isPlaying: MutableState<Boolean>,
) : (Any?, Any?) -> Any? {
    /** The form DetailsContent builds: its states, and no continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        isLoading: ChannelListState, currentTarget: ChannelListState, seriesInfo: ChannelListState, episodes: ChannelListState, selectedSeason: nt1, selectedEpisode: ChannelListState,
        vodInfo: ChannelListState, vodContainerExt: ChannelListState, isPlaying: ChannelListState, completion: Continuation<*>?
    ) : this(
        isLoading as MutableState<Boolean>, currentTarget as MutableState<DetailsUiState>, seriesInfo as MutableState<Any?>,
        episodes as MutableState<Map<String, List<Episode>>>, selectedSeason, selectedEpisode as MutableState<Episode?>,
        vodInfo as MutableState<Any?>, vodContainerExt as MutableState<Any?>, isPlaying as MutableState<Boolean>
    )

    /**
     * The effect entry point ignores the scope and starts the suspend invoke below.
     */
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { invoke() }

    suspend operator fun invoke() {
        isLoading.value = true
        try {
            if (currentTarget.value.type == "series") {
                val result = AppRepository.loadSeriesInfo(currentTarget.value.streamId)
                seriesInfo.value = result.info
                // A null episode map becomes empty, so the lookups below see no seasons.
                episodes.value = result.episodes ?: emptyMap()
                val episodeId = currentTarget.value.episodeId
                // Finds the first season entry whose list contains the target episode id, in the
                // map's iteration order.
                val targetEntry = episodeId?.let { id ->
                    episodes.value.entries.firstOrNull { entry -> entry.value.any { it.id == id } }
                }
                // For example, with keys "2" and "3" and the episode in "3", the season is 3. With
                // no episode id the first numeric key is used, here 2. With no numeric keys the
                // season is 1.
                val targetSeason =
                    targetEntry?.key?.toIntOrNull() ?: episodes.value.keys.mapNotNull {
                        it.toIntOrNull()
                    }.firstOrNull() ?: 1
                selectedSeason.intValue = targetSeason
                // Null when there is no episode id or no season contains it.
                selectedEpisode.value =
                    targetEntry?.value?.firstOrNull { it.id == episodeId }
            } else {
                val vod = AppRepository.loadVodInfo(currentTarget.value.streamId)
                vodInfo.value = vod.info
                vodContainerExt.value = vod.movieData?.containerExtension
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the autoPlay step below does not run after
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Load failures are ignored; the loading flag is still cleared below.
        } finally {
            isLoading.value = false
        }
        // Runs after finally, so autoPlay starts playback even when the load failed.
        if (currentTarget.value.autoPlay) isPlaying.value = true
    }
}
