package unnamed

import java.util.concurrent.CancellationException

suspend fun loadCategoryItems(
    kind: String,
    showFavoritesOnly: ChannelListState<Boolean>,
    detailsTypeForKind: String,
    items: ChannelListState<List<CategoryItem>>,
    selectedCategoryId: ChannelListState<String?>,
    isLoadingItems: ChannelListState<Boolean>,
    errorMessage: ChannelListState<String?>
) {

        if (showFavoritesOnly.value) {
            // somente favoritos: itens favoritados deste tipo, sem chamada ao servidor
            items.value = FavoritesStore.loadAll()
                .filter { it.contentType == detailsTypeForKind }
                .map { fav ->
                    CategoryItem(
                        id            = fav.contentId.toString(),
                        name          = fav.name,
                        thumbnailUrl  = fav.thumbnailUrl ?: "—",
                        containerExt  = fav.containerExtension
                    )
                }
            return
        }

        // itens da API por categoria
        val catId = selectedCategoryId.value ?: return

        isLoadingItems.value = true
        try {
            // every kind other than "Séries" is loaded as VOD streams.
            when (kind) {
                "Séries" -> {
                    items.value = AppRepository.loadSeriesByCategory(catId).map {
                        CategoryItem(
                            id            = it.seriesId.toString(),
                            name          = it.name,
                            thumbnailUrl  = it.thumbnailUrl,
                            containerExt  = it.containerExtension
                        )
                    }
                }
                else -> {
                    items.value = AppRepository.loadVodStreamsByCategory(catId).map {
                        CategoryItem(
                            id            = it.streamId.toString(),
                            name          = it.name,
                            thumbnailUrl  = it.thumbnailUrl,
                            containerExt  = it.containerExtension
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // rethrown so that cancelling the caller's coroutine still propagates instead of being
            // shown as a catalog error.
            throw e
        } catch (_: Exception) {
            errorMessage.value = "Não foi possível carregar o catálogo desta categoria."
        }
        // reached after success or after a caught failure.
        isLoadingItems.value = false
}
