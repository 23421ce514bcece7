/*
 * Fills vods and then series from the repository, and stores a message if either load throws. It
 * then clears searching, so the screen leaves its loading state on success or failure. If the
 * series load fails, the movies already loaded stay.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/** The search screen's effect: loads every movie and series once, for the filter to search. */
class SearchEffect(
    private val searching: ChannelListState,
    private val vods: ChannelListState,
    private val series: ChannelListState,
    private val error: ChannelListState,
    completion: Continuation<*>?
) : EffectBlock {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        try {
            vods.value = AppRepository.loadAllVodStreams()
            series.value = AppRepository.loadAllSeries()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "Não foi possível carregar o catálogo."
        }
        searching.value = false
    }
}
