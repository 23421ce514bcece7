/*
 * Fills platformRow with "Filme" cards for the VOD streams in the selected platform's category.
 * PlatformRowEffect runs this load through startEffect after casting its states to typed
 * MutableStates.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

internal suspend fun loadPlatformRows(selectedPlatform: MutableState<CategoryItem?>, platformRow: MutableState<List<HomeCardItem>>) {
    // With no platform the row becomes empty through orEmpty, and a failed load also gives an
    // empty row. Cancellation is rethrown rather than swallowed.
    platformRow.value = selectedPlatform.value?.let { platform ->
        try {
            AppRepository.loadVodStreamsByCategory(platform.categoryId)
                .map { movie ->
                    HomeCardItem(movie.streamId.toString(), movie.name.orEmpty(), "Filme", movie.subtitle, movie.coverUrl, movie.streamId, movie.containerExtension)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList<HomeCardItem>()
        }
    }.orEmpty()
}

/** HomeScreenKt's effect that loads the chosen platform's row, keyed on the choice. */
class PlatformRowEffect(private val selectedPlatform: ChannelListState, private val platformRow: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) =
        startEffect(continuation) { loadPlatformRows(selectedPlatform.typed(), platformRow.typed()) }
}
