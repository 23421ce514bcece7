package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun loadPlatformRows(selectedPlatform: ChannelListState<CategoryItem?>, platformRow: ChannelListState<List<HomeCardItem>>) {
    // With no platform selected, the row becomes an empty list.
    platformRow.value = selectedPlatform.value?.let { platform ->
        try {
            AppRepository.loadVodStreamsByCategory(platform.id)
                .map { movie ->
                    HomeCardItem(movie.streamId.toString(), movie.name, "Filme", movie.coverUrl, movie.rating, movie.streamId, movie.containerExtension)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed load shows an empty row and sets no error message.
            emptyList<HomeCardItem>()
        }
    }.orEmpty()
}
