package com.notecel.prazplus.data

import retrofit2.http.GET
import retrofit2.http.Query

/** Subtitle search and the football league filters, on the provider's own host. */
interface SubtitlesApi {
    /** The subtitle file's URL, or null when there is none. */
    @GET("api/subtitles")
    suspend fun searchSubtitle(
        @Query("title") title: String,
        @Query("lang") language: String,
        @Query("season") season: Int?,
        @Query("episode") episode: Int?
    ): String?

    @GET("api/league-filters")
    suspend fun getLeagueFilters(): Map<String, List<String>>
}
