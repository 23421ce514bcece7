package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One search hit: a movie ("vod") or a series, with its poster and its rating as subtitle. */
data class SearchResult(val id: Int, val type: String, val title: String?, val imageUrl: String?, val subtitle: String?)

/** Results in title order, ignoring case. */
class ResultComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) =
        String.CASE_INSENSITIVE_ORDER.compare((a as SearchResult).title.orEmpty(), (b as SearchResult).title.orEmpty())
}

/** A result's click: records it in the history and opens its details. */
class ResultClick(private val item: SearchResult, private val onOpenDetails: (Any?) -> Any?, private val results: List<*>) : ItemClickHandler {
    override fun invoke(): Any? {
        SearchHistoryStore.record(item)
        onOpenDetails.invoke(DetailsUiState(item.id, item.title, item.type, item.imageUrl, rating = item.subtitle))
        return Unit
    }
}

/** The results opened from the search, most recent first. */
object SearchHistoryStore : PrefsStore("search_history") {
    private const val MAX = 20
    private val gson = Gson()

    @JvmStatic
    fun recent(): List<SearchResult> =
        prefs?.getString("recent", null)?.let { gson.fromJson<List<SearchResult>>(it, object : TypeToken<List<SearchResult>>() {}.type) }.orEmpty()

    fun record(item: SearchResult) {
        val items = listOf(item) + recent().filterNot { it.id == item.id && it.type == item.type }
        prefs?.edit()?.putString("recent", gson.toJson(items.take(MAX)))?.apply()
    }
}
