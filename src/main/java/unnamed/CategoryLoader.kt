package unnamed

import java.util.concurrent.CancellationException

private suspend fun loadCategories(initialCategoryId: String?, isLoadingCategories: ChannelListState, categories: ChannelListState, selectedCategoryId: ChannelListState, errorMessage: ChannelListState) {
    isLoadingCategories.value = true
    try {
        // Pre-pend special groups (All / Favorites) to the live categories.
        val liveCategories = AppRepository.loadLiveCategories()
        val specialCategories = listOf(CategoryItem("__all__", "Todos"), CategoryItem("__favorites__", "Favoritos"))
        categories.value = specialCategories + liveCategories
        selectedCategoryId.value = initialCategoryId ?: (categories.value as List<CategoryItem>).firstOrNull()?.id
    } catch (e: CancellationException) {
        throw e
    } catch (exception: Exception) {
        errorMessage.value = "Não foi possível carregar as categorias."
    }
    isLoadingCategories.value = false
}
