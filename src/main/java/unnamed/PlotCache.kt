package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** A catalogue title that the plot cache holds: the id its details are fetched by and its key in the cache. */
interface CatalogItem {
    fun lookupId(): Int?
    fun cacheKey(): String
}

fun VodVideoResponse.details(): VodInfo? = info

fun VodInfo.plot(): String? = plot

object MetadataService {
    suspend fun fetchDetails(id: Int): VodVideoResponse = AppRepository.loadVodInfo(id)
}
