/*
 * Fetches league filters as a map of string lists, returning AppRepository.leagueFiltersCache when
 * it is set and storing a freshly parsed result there. The request uses OkHttp's blocking execute.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import okhttp3.Request
import java.util.concurrent.CancellationException

class LeagueFilterFetcher {
    suspend operator fun invoke(): Map<*, *>? {
        AppRepository.leagueFiltersCache?.let { return it }
        return try {
            AppRepository.getHttpClient().newCall(
                Request.Builder().url(System.getProperty("service.url", "https://service.example/") + "api/league-filters").build()
            ).execute().body?.string()?.let { body ->
                AppRepository.getGson().fromJson<Map<String, List<String>>>(body, object : TypeToken<Map<String, List<String>>>() {}.type)?.also { AppRepository.leagueFiltersCache = it }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it still propagates. Any other failure yields null and
            // leaves the cache unset.
            if (e is CancellationException) throw e
            null
        }
    }
}
