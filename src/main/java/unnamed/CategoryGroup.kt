/*
 * A coroutine body that builds a grouped list of movie and series categories filtered by keyword.
 * It loads both category lists and keeps those whose lower-cased name contains any keyword. Then
 * it loads each kept category's items one after another, publishes all groups, and selects the
 * first. Loading state and any error message go to the shared holders it was given.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The kids tab's loader: the movie and series categories whose names hold one of [keywords], each
 * with its items (loaded as the catalogue loads them), the first one selected.
 */
class CategoryGroup(
    private val title: String,
    private val isLoading: ChannelListState,
    private val keywords: List<String>,
    private val categories: ChannelListState,
    private val selectedId: ChannelListState,
    private val message: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    /**
     * Runs load under startEffect, with p2 passed as its first argument.
     */
    override fun invoke(p1: Any?, p2: Any?) = startEffect(p2) { load() }

    private suspend fun load() {
        isLoading.setValue(true)
        message.setValue(null)
        try {
            val groups = ArrayList<CharacterEntry>()
            // Movie categories are fetched before series, one after the other; a failure in either
            // jumps to the catch below.
            val sources = listOf(
                Triple("Filmes", "vod", AppRepository.loadVodCategories()),
                Triple("Séries", "series", AppRepository.loadSeriesCategories())
            )
            for ((kind, type, list) in sources) {
                // Keywords must be lower case to match, since only the category name is
                // lower-cased; "infantil" matches "Filmes Infantil".
                for (category in list.filter { category -> keywords.any { it in category.categoryName.lowercase() } }) {
                    val items = mutableStateOf(emptyList<EntryItem>())
                    // Each category gets fresh holders with favourites off. items.value is read
                    // once the call returns, and item-load errors are written to the same message
                    // holder.
                    loadCategoryItems(kind, mutableStateOf(false), type, items, mutableStateOf(category.categoryId), mutableStateOf(false), message.typed())
                    groups += CharacterEntry(category, items.value)
                }
            }
            // Groups are published only after every category has loaded, so the list never shows
            // partly filled.
            categories.setValue(groups)
            // Null when no category matched.
            selectedId.setValue(groups.firstOrNull()?.category?.getId())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.setValue("Não foi possível carregar as categorias de $title.")
        }
        // Reached after success or a caught error, but not after cancellation.
        isLoading.setValue(false)
    }
}
