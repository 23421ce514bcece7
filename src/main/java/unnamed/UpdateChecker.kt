package unnamed

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the update server for the latest version: JSON with versionCode, apkUrl and sha256. The
 * server is the `update.url` setting; no answer, or one that is not understood, gives null.
 */
object UpdateChecker {
    private val client by lazy { OkHttpClient() }

    fun fetch(): UpdateDownloader.UpdateInfo? = runCatching {
        val request = Request.Builder().url(System.getProperty("update.url", "https://update.example/prazplus/update.json")).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            UpdateDownloader.UpdateInfo(
                json["versionCode"].asInt, json["apkUrl"].asString, json["sha256"]?.takeUnless { it.isJsonNull }?.asString
            )
        }
    }.getOrNull()
}
