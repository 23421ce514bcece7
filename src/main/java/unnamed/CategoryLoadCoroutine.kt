/*
 * Loads the movie or series category list into shared state while raising a loading flag and
 * clearing any earlier error. It then selects the first loaded category. A failure other than
 * cancellation sets an error message and leaves the category state untouched.
 */
package unnamed

import java.util.concurrent.CancellationException

class CategoryLoadCoroutine(
    private val kind: String,
    private val isLoadingCategories: ChannelListState,
    private val errorMessage: ChannelListState,
    private val categories: ChannelListState,
    private val selectedCategoryId: ChannelListState
) {
    suspend fun invoke() {
        isLoadingCategories.setValue(true)
        errorMessage.setValue(null)
        try {
            val isSeries = StringUtils.areEqual(kind, "Séries")
            val loaded = if (isSeries) AppRepository.loadSeriesCategories() else AppRepository.loadVodCategories()
            categories.setValue(loaded)
            // An empty result gives no first item, so the selected id becomes null rather than
            // keeping an old selection.
            val first = CollectionUtils.firstOrNull(categories.getValue() as List<*>) as CategoryItem?
            selectedCategoryId.setValue(if (first != null) first.getId() else null)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being reported
            // as a load error.
            throw cancellation
        } catch (e: Exception) {
            errorMessage.setValue("Não foi possível carregar as categorias.")
        }
        isLoadingCategories.setValue(false)
    }
}
