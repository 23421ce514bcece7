/*
 * Returns the channel map cached in EspnRepository, refreshing it over HTTP when it is empty, 15
 * minutes old or older, or stored for another account. A quick unlocked check serves fresh data.
 * Otherwise the channel-map mutex serializes refreshes. The check is repeated inside the lock, so
 * callers queued behind a refresh reuse its result instead of fetching again. On a missing body or
 * any exception, the previous map is returned, possibly empty.
 */
package unnamed

import android.util.Log
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.net.URLEncoder

class GameChannelsFetcher : suspend (CoroutineScope) -> Map<String, List<ChannelEntry>> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, List<ChannelEntry>> {
        val now = System.currentTimeMillis()
        val currentAccount = EspnRepository.accountKey()
        // Example: a map stored at ts 1,000,000 for the same account is served while now is below
        // 1,900,000 (15 × 60,000 ms later).
        if (EspnRepository.getChannelMap().isNotEmpty() && now - EspnRepository.getChannelMapTs() < 15 * 60_000L && EspnRepository.getChannelMapAccountKey() == currentAccount) {
            return EspnRepository.getChannelMap()
        }
        return EspnRepository.getChannelMapMutex().withLock {
            // Time is read again after acquiring the lock, since waiting may take a while; this
            // value also becomes the stored cache timestamp.
            val nowAgain = System.currentTimeMillis()
            if (EspnRepository.getChannelMap().isNotEmpty() && nowAgain - EspnRepository.getChannelMapTs() < 15 * 60_000L && EspnRepository.getChannelMapAccountKey() == currentAccount) {
                return@withLock EspnRepository.getChannelMap()
            }
            try {
                val host = AppRepository.getHost()
                val user = AppRepository.getUsername()
                val pass = AppRepository.getPassword()
                // Credentials are URL-encoded into query parameters only when all three are
                // non-empty; otherwise the endpoint is called bare. The base comes from the
                // channels.url system property.
                val url = if (host.isNotEmpty() && user.isNotEmpty() && pass.isNotEmpty()) {
                    System.getProperty("channels.url", "https://channels.example/") + "api/game-channels?host=" +
                        "${URLEncoder.encode(host, "UTF-8")}&user=${URLEncoder.encode(user, "UTF-8")}&pass=${URLEncoder.encode(pass, "UTF-8")}"
                } else System.getProperty("channels.url", "https://channels.example/") + "api/game-channels"
                // A null body leaves the cache and its timestamp unchanged, so a stale cache is
                // fetched again on the next call.
                val body = EspnRepository.httpGet(url) ?: return@withLock EspnRepository.getChannelMap()
                val type = object : TypeToken<Map<String, List<ChannelEntry>>>() {}.type
                val map: Map<String, List<ChannelEntry>> = EspnRepository.getGson().fromJson(body, type)
                EspnRepository.setChannelMap(map)
                EspnRepository.setChannelMapTs(nowAgain)
                EspnRepository.setChannelMapAccountKey(currentAccount)
                map
            } catch (e: Exception) {
                // Network or parse failures also keep the old timestamp, so the next call retries.
                Log.e("EspnRepository", "fetchGameChannels falhou: $e")
                EspnRepository.getChannelMap()
            }
        }
    }
}
