package unnamed

import android.content.Context
import android.content.SharedPreferences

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

object FavoritesStore : PrefsStore("favorites")

object SelectedChannelStore : PrefsStore("selected_channel") {
    fun clear() = clearAll()
}

object LocalStore : PrefsStore("local_store")

object CacheStore : PrefsStore("cache_store")

object DownloadStore : PrefsStore("downloads")

object PreferenceStore : PrefsStore("preferences")
