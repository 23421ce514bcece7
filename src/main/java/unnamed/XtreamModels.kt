package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Locale

/** Uma categoria Xtream (ao vivo, filmes ou séries). */
data class CategoryItem(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("category_name") val categoryName: String
) : Category {
    override fun getId() = categoryId
    override fun getName() = categoryName
}

/** Um canal ao vivo de `get_live_streams`. */
data class Channel(
    @get:JvmName("id") @SerializedName("stream_id") val streamId: Int,
    @get:JvmName("name") @SerializedName("name") val name: String?,
    @get:JvmName("logoUrl") @SerializedName("stream_icon") val logoUrl: String?,
    @SerializedName("epg_channel_id") val epgId: String?,
    @get:JvmName("categoryId") @SerializedName("category_id") val categoryId: String?,
    @get:JvmName("isAdult") @SerializedName("is_adult") val isAdult: String?
) {
    /** The panel's rank of the channel among those holding a game's rights (higher first; 0 when not given). */
    @SerializedName("rights_priority") private val rightsPriority: Int = 0
    fun rightsPriority(): Int = rightsPriority
}

/** Um filme de `get_vod_streams`. */
data class VodStream(
    @SerializedName("stream_id") val streamId: Int,
    @SerializedName("name") val name: String?,
    @get:JvmName("getCover") @SerializedName("stream_icon") val coverUrl: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("is_adult") val isAdult: String?
) {
    /** The rating as the search shows it: one decimal in pt-BR ("8,0"), or "—" without one. */
    val subtitle: String
        get() = rating?.toDoubleOrNull()?.takeIf { it > 0 }?.let { String.format(Locale("pt", "BR"), "%.1f", it) } ?: "—"
}

data class Episode(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("season") val season: Int,
    @SerializedName("episode_num") val episodeNum: Int
)

data class SeriesInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("genre") val genre: String?
)

data class SeriesInfoResponse(
    @SerializedName("info") val info: SeriesInfo?,
    @SerializedName("episodes") val episodes: Map<String, List<Episode>>?
)

data class VodInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("movie_image") val movieImage: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("releasedate") val releaseDate: String? = null
)

data class MovieData(
    @SerializedName("stream_id") val streamId: Int,
    @SerializedName("container_extension") val containerExtension: String?
)

data class VodVideoResponse(
    @SerializedName("info") val info: VodInfo?,
    @SerializedName("movie_data") val movieData: MovieData?
)

/** Uma linha da EPG curta; o título vem em Base64. */
data class EpgListing(
    @SerializedName("title") val title: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("now_playing") val nowPlaying: String?
)

data class ShortEpgResponse(@SerializedName("epg_listings") val listings: List<EpgListing>?)

/** Um programa da EPG, com horários em epoch ms. */
data class EpgEvent(@get:JvmName("title") val title: String, val startMs: Long, val endMs: Long, @get:JvmName("isLive") val isNow: Boolean)

/**
 * O `user_info` do Xtream. A validade (`exp_date`) vem em epoch segundos; sem ela, a conta não
 * expira.
 */
data class Session(
    @SerializedName("username") val username: String?,
    @SerializedName("auth") val auth: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("exp_date") val expiresAt: Long?,
    @SerializedName("is_trial") val trial: String?
) {
    val isTrial: Boolean get() = trial == "1"
    val isActive: Boolean get() = status.equals("Active", ignoreCase = true)
    val expiry: String? get() = expiresAt?.toString()
    val daysLeft: Long?
        get() = expiresAt?.let { (it * 1000 - System.currentTimeMillis()) / 86_400_000L }
}

/** Xtream dates: epoch seconds, or "yyyy-MM-dd HH:mm:ss" in the device's zone. */
fun String?.toEpochMs(): Long? {
    if (this.isNullOrBlank()) return null
    toLongOrNull()?.let { return it * 1000 }
    return runCatching {
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(this)?.time
    }.getOrNull()
}
