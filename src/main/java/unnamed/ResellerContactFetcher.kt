/*
 * Fetches a reseller contact for a host and username, returning the body only on success,
 * otherwise null.
 */
package unnamed

import com.notecel.prazplus.data.ResellerContactApi

class ResellerContactFetcher(
    private val host: String,
    private val username: String,
) {
    suspend operator fun invoke(): Any? {
        val api: ResellerContactApi = AppRepository.resellerContactApi
        val response = api.getContact(host, username)
        return response.takeIf { it.isSuccessful() }?.body()
    }
}
