package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A store kept in its own preferences file; it holds nothing until [init] runs. */
open class PrefsStore(private val fileName: String) {
    protected var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun clearAll() {
        prefs?.edit()?.clear()?.apply()
    }
}

/** The starred live channels, by stream id, and the starred movies and series. */
object FavoritesStore : PrefsStore("favorites") {
    fun favoriteChannelIds(): Set<String> = prefs?.getStringSet("channel_ids", null).orEmpty()

    /** Stars the channel, or unstars it when it is starred. */
    fun toggleChannel(id: Int) {
        val ids = favoriteChannelIds().toMutableSet()
        if (!ids.remove(id.toString())) ids += id.toString()
        prefs?.edit()?.putStringSet("channel_ids", ids)?.apply()
    }

    /** The starred movies and series, the latest first. */
    fun loadAll(): List<FavoriteContent> =
        prefs?.getString("contents", null)?.let { Gson().fromJson<List<FavoriteContent>>(it, object : TypeToken<List<FavoriteContent>>() {}.type) }.orEmpty()

    /** Stars the movie or series, or unstars it when it is starred. */
    fun toggleContent(item: FavoriteContent) {
        val all = loadAll()
        val others = all.filterNot { it.contentId == item.contentId && it.contentType == item.contentType }
        prefs?.edit()?.putString("contents", Gson().toJson(if (others.size < all.size) others else listOf(item) + others))?.apply()
    }
}

/** A starred movie ("vod") or series, as the catalogue shows it. */
data class FavoriteContent(val contentId: Int, val contentType: String, val name: String?, val thumbnailUrl: String?, val containerExtension: String?)

/** The last live channel chosen, chosen again on the next visit. */
object SelectedChannelStore : PrefsStore("selected_channel") {
    @JvmStatic fun save(id: Int) { prefs?.edit()?.putInt("channel_id", id)?.apply() }
    fun lastSelectedChannelId(): Int? = prefs?.takeIf { it.contains("channel_id") }?.getInt("channel_id", 0)
    fun clear() = clearAll()
}

object LocalStore : PrefsStore("local_store")

object CacheStore : PrefsStore("cache_store")

object DownloadStore : PrefsStore("downloads")

object PreferenceStore : PrefsStore("preferences")
