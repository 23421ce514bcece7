/*
 * Fills the plot cache entry for a catalog item once, fetching its details from MetadataService by
 * the item's lookup id. A failed fetch, or an absent or blank plot, stores null under the key, so
 * containsKey makes later runs skip the item instead of refetching it. Cancellation is rethrown at
 * both catch sites.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap

class PlotCacheFillJob(private val item: CatalogItem, private val plotCache: SnapshotStateMap<String, String?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val integer = item.lookupId()
        // Items without a lookup id are never cached.
        if (integer != null && !plotCache.containsKey(item.cacheKey())) {
            val response: VodVideoResponse
            try {
                response = MetadataService.fetchDetails(integer)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                plotCache.put(item.cacheKey(), null)
                return
            }

            var plot: String? = null
            try {
                val details = response.details()
                if (details != null) {
                    val text = details.plot()
                    if (text != null && !text.isBlank()) {
                        plot = text
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }

            plotCache.put(item.cacheKey(), plot)
        }
    }
}
