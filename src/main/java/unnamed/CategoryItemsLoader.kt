/*
 * Fills a category screen's item list in one of two ways: from stored favorites of the matching
 * content type, or from the repository for the selected category. Results, loading flag and error
 * text are written into the caller's MutableState holders, so the UI recomposes on each write. The
 * "Séries" kind uses the series loader, and any other kind uses the VOD stream loader.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

suspend fun loadCategoryItems(
    kind: String,
    showFavoritesOnly: MutableState<Boolean>,
    detailsTypeForKind: String,
    items: MutableState<List<EntryItem>>,
    selectedCategoryId: MutableState<String?>,
    isLoadingItems: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {

        // This path leaves isLoadingItems and errorMessage unchanged. A favorite with a different
        // or null contentType is filtered out.
        if (showFavoritesOnly.value) {
            // somente favoritos: itens favoritados deste tipo, sem chamada ao servidor
            items.value = FavoritesStore.loadAll()
                .filter { it.contentType == detailsTypeForKind }
                .map { fav ->
                    EntryItem(
                        type          = fav.contentType ?: detailsTypeForKind,
                        id            = fav.contentId.toString(),
                        name          = fav.name,
                        thumbnailUrl  = fav.thumbnailUrl ?: "—",
                        containerExt  = fav.containerExtension
                    )
                }
            // When favorites mode is off and no category is selected, the next line returns
            // without touching items.
            return
        }

        // itens da API por categoria
        val catId = selectedCategoryId.value ?: return

        // The previous items stay visible until a load succeeds and replaces them.
        isLoadingItems.value = true
        errorMessage.value = null
        try {
            when (kind) {
                "Séries" -> {
                    items.value = AppRepository.loadSeriesByCategory(catId).map {
                        EntryItem(
                            type          = detailsTypeForKind,
                            id            = it.seriesId.toString(),
                            name          = it.name,
                            thumbnailUrl  = it.cover,
                            containerExt  = null
                        )
                    }
                }
                else -> {
                    items.value = AppRepository.loadVodStreamsByCategory(catId).map {
                        EntryItem(
                            type          = detailsTypeForKind,
                            id            = it.streamId.toString(),
                            name          = it.name,
                            thumbnailUrl  = it.coverUrl,
                            containerExt  = it.containerExtension
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing stops a cancelled load without showing it as a catalog error.
            throw e
        } catch (_: Exception) {
            // Any other failure keeps the old items and only sets this message.
            errorMessage.value = "Não foi possível carregar o catálogo desta categoria."
        } finally {
            // reached after success, a caught failure or a cancellation.
            isLoadingItems.value = false
        }
}
