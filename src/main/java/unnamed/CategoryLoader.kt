/*
 * Loads live categories while a loading flag is raised, puts the "all" and "favorites" entries in
 * front of them, and picks a selected category. CategoryLoader wraps this load as a two-argument
 * function handed to startEffect. Failures other than cancellation only set an error message.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

private suspend fun loadCategories(initialCategoryId: String?, isLoadingCategories: ChannelListState, categories: ChannelListState, selectedCategoryId: ChannelListState, errorMessage: ChannelListState) {
    isLoadingCategories.value = true
    try {
        // Pre-pend special groups (All / Favorites) to the live categories.
        val liveCategories = AppRepository.loadLiveCategories()
        val specialCategories = listOf(CategoryItem("__all__", "Todos"), CategoryItem("__favorites__", "Favoritos"))
        categories.value = specialCategories + liveCategories
        // A given initial id wins. Otherwise the first entry is used, which is "__all__" because
        // the special list comes first.
        selectedCategoryId.value = initialCategoryId ?: (categories.value as List<CategoryItem>).firstOrNull()?.categoryId
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of showing an error.
        throw e
    } catch (exception: Exception) {
        errorMessage.value = "Não foi possível carregar as categorias."
    }
    // Reached after success or a handled error, so the flag drops in both cases.
    isLoadingCategories.value = false
}

/** The effect that loads the live categories once LiveScreen enters composition. */
class CategoryLoader(
    private val initialCategoryId: String?,
    private val isLoadingCategories: ChannelListState,
    private val categories: ChannelListState,
    private val selectedCategoryId: ChannelListState,
    private val errorMessage: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    /**
     * The scope argument is not used; only the continuation is passed on to startEffect.
     */
    override fun invoke(scope: Any?, continuation: Any?) =
        startEffect(continuation) { loadCategories(initialCategoryId, isLoadingCategories, categories, selectedCategoryId, errorMessage) }
}
