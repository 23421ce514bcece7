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

    /** The starred movies and series, newest first. */
    fun loadAll(): List<FavoriteItem> = prefs?.getString("content", null)
        ?.let { Gson().fromJson<List<FavoriteItem>>(it, object : TypeToken<List<FavoriteItem>>() {}.type) }.orEmpty()

    @JvmStatic
    fun isFavorite(id: Int, type: String?): Boolean = loadAll().any { it.contentId == id && it.contentType == type }

    /** Stars the movie or series, with the name and cover the list shows, or unstars it. */
    fun toggle(id: Int, type: String?, name: String? = null, thumbnailUrl: String? = null) = toggleContent(FavoriteItem(id, type, name, thumbnailUrl))

    fun toggleContent(item: FavoriteItem) {
        val others = loadAll().filterNot { it.contentId == item.contentId && it.contentType == item.contentType }
        val items = if (isFavorite(item.contentId, item.contentType)) others else listOf(item) + others
        prefs?.edit()?.putString("content", Gson().toJson(items))?.apply()
    }
}

/** A starred movie ("vod") or series, as the lists show it. */
data class FavoriteItem(val contentId: Int, val contentType: String?, val name: String?, val thumbnailUrl: String?, val containerExtension: String? = null)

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

/**
 * The games subscribed to on the details screen (Inscrever), by game key, and those whose
 * kick-off alert was already shown.
 */
object SubscriptionStore : PrefsStore("subscriptions") {
    @JvmStatic fun getSubscribedKeys(): Set<String> = prefs?.getStringSet("keys", null).orEmpty()

    /** Subscribes to the game, or unsubscribes when subscribed; true when now subscribed. */
    fun toggle(key: String): Boolean {
        val keys = getSubscribedKeys().toMutableSet()
        val subscribed = !keys.remove(key)
        if (subscribed) keys += key
        prefs?.edit()?.putStringSet("keys", keys)?.apply()
        return subscribed
    }

    /** The subscribed games whose alert has not been shown yet. */
    fun loadIds(): Set<String> = getSubscribedKeys() - prefs?.getStringSet("triggered", null).orEmpty()

    fun markTriggered(id: String) {
        prefs?.edit()?.putStringSet("triggered", prefs?.getStringSet("triggered", null).orEmpty() + id)?.apply()
    }
}

