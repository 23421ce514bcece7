package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/** A movie of the catalogue as a home card: its rating as the search shows it ("7,4" or "—"). */
internal fun VodStream.toHomeCard() =
    HomeCardItem(streamId.toString(), name.orEmpty(), "Filme", subtitle, coverUrl, streamId, containerExtension)

/**
 * The home catalogue: one section of movies per VOD category, in the server's order, and the
 * categories named after a streaming platform (PLATFORM_KEYWORDS) as the platform chips. Adult
 * categories are left out; a failed load sets the error and ends the loading.
 */
internal suspend fun loadHomeCatalog(
    loading: MutableState<Boolean>, platforms: MutableState<List<CategoryItem>>, sections: MutableState<List<t12>>, error: MutableState<String?>
) {
    loading.value = true
    try {
        val categories = with(AppRepository) { loadVodCategories().filterNot { it.categoryName.containsAdultKeyword() } }
        val keywords = HomeScreenKt.getPlatformKeywords() as List<String>
        val (platformCategories, others) = categories.partition { category ->
            keywords.any { category.categoryName.contains(it, ignoreCase = true) }
        }
        sections.value = others.map { t12(it.categoryName, AppRepository.loadVodStreamsByCategory(it.categoryId).map { movie -> movie.toHomeCard() }) }
            .filter { (it.l as List<*>).isNotEmpty() }
        platforms.value = platformCategories
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = "Não foi possível carregar o catálogo."
    } finally {
        loading.value = false
    }
}

/** renderHomeScreen's catalogue effect, run once. */
class HomeCatalogueEffect(private val loading: ChannelListState, private val platforms: ChannelListState, private val sections: ChannelListState, private val error: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        loadHomeCatalog(loading.typed(), platforms.typed(), sections.typed(), error.typed())
    }
}

/** The hero's effect that reports the item on show (the page's backdrop follows it). */
class HeroItemReportEffect(private val onCurrentItemChanged: (Any?) -> Any?, private val item: Any?, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { onCurrentItemChanged.invoke(item) }
}

/**
 * The hero's per-item effect: the slides cross-fade, so a slide whose button had the focus hands
 * it on to the next slide's button.
 */
class HeroFocusHandOffEffect(private val item: Any?, private val controller: HeroController, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        if (controller.focused) requestFocusWithRetry(controller.requester)
    }
}

/** The hero's controller: the focus requester of its button, which knows whether it has the focus. */
class HeroController {
    val requester = androidx.compose.ui.focus.FocusRequester()
    var focused = false
}
