/*
 * Retrofit description of the Xtream Codes player API. Every method is a GET on the same
 * player_api.php path, and the action query parameter chooses what comes back: categories, live,
 * movie or series listings, one series' or movie's details, or a channel's short EPG. Callers pass
 * the account's username and password on every call. The converter set on the Retrofit instance
 * parses each response into the declared return type.
 */
package com.notecel.prazplus.data

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.CategoryItem
import unnamed.Channel
import unnamed.SeriesEntry
import unnamed.SeriesInfoResponse
import unnamed.ShortEpgResponse
import unnamed.VodStream
import unnamed.VodVideoResponse

/** Xtream Codes `player_api.php`: every call names its action and carries the account. */
interface XtreamApi {
    @GET("player_api.php")
    suspend fun getCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): List<CategoryItem>

    @GET("player_api.php")
    suspend fun getLiveStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<Channel>

    @GET("player_api.php")
    suspend fun getVodStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<VodStream>

    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String?
    ): List<SeriesEntry>

    /**
     * seriesId and vodId are sent as plain integers; the string ids in the listings must be
     * converted before these calls.
     */
    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("series_id") seriesId: Int
    ): SeriesInfoResponse

    @GET("player_api.php")
    suspend fun getVodInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("vod_id") vodId: Int
    ): VodVideoResponse

    /**
     * stream_id names the live channel and limit caps how many EPG entries are requested.
     */
    @GET("player_api.php")
    suspend fun getShortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("stream_id") streamId: Int,
        @Query("limit") limit: Int
    ): ShortEpgResponse
}
