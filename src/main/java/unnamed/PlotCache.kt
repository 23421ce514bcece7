package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** A catalogue title that the plot cache holds: the id its details are fetched by and its key in the cache. */
interface CatalogItem {
    fun lookupId(): Int?
    fun cacheKey(): String
}

/** The plot cache: plots (or null) by the title's key, observed by what shows them. */
typealias ObservableMap = SnapshotStateMap<String, String?>

/** A title's details as the VOD info call returns them. */
typealias DetailsResponse = VodVideoResponse

fun DetailsResponse.details(): VodInfo? = info

fun VodInfo.plot(): String? = plot

object MetadataService {
    suspend fun fetchDetails(id: Int): DetailsResponse = AppRepository.loadVodInfo(id)
}
