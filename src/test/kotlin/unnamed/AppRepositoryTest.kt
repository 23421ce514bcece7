/*
 * Exercises AppRepository end to end against the fixture data of StandInServer. The tests cover
 * category and stream listings, series and movie details, short-EPG decoding, stream URLs, adult
 * filtering, provider lookups, login messages, session clearing and the plot cache. Before each
 * test the previous session is cleared and the app logs in as demo, so cached catalogue data or
 * credentials from an earlier test cannot carry over. The loaders suspend, so most tests wrap
 * their bodies in runBlocking. Every expected value is the fixture's content, in the order the
 * server returns it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.snapshots.SnapshotStateMap

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    /**
     * One server is shared by every test, so a test that changes its state has to restore it.
     */
    private val server = StandInServer.shared

    @Before fun setUp() {
        // Clearing first matters: the last test shows that clearSession also empties the caches
        // and the resume store.
        AppRepository.clearSession()
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    @Test fun catalogueByCategoryAndWhole() = runBlocking {
        // Order is checked, so the loaders must keep the server's order rather than sort.
        assertEquals(listOf("Notícias", "Esportes", "Adultos"), AppRepository.loadLiveCategories().map { it.categoryName })
        assertEquals(listOf("10", "11", "12"), AppRepository.loadVodCategories().map { it.categoryId })
        assertEquals(listOf("Drama", "Infantil", "Animes"), AppRepository.loadSeriesCategories().map { it.categoryName })
        // Category "2" holds channels 201 to 207, out of the 11 live channels counted two lines
        // below.
        assertEquals(listOf(201, 202, 203, 204, 205, 206, 207), AppRepository.loadLiveStreams("2").map { it.streamId })
        // is_adult stays the raw string from the JSON; it is not turned into a Boolean.
        assertEquals("0", AppRepository.loadLiveStreams("2").first().isAdult)
        assertEquals(11, AppRepository.loadAllLiveStreams().size)
        assertEquals(listOf("Fuga na Serra", "Alvo Duplo"), AppRepository.loadVodStreamsByCategory("10").map { it.name })
        assertEquals(4, AppRepository.loadAllVodStreams().size)
        assertEquals(listOf(601), AppRepository.loadSeriesByCategory("21").map { it.seriesId })
        assertEquals(3, AppRepository.loadAllSeries().size)
    }

    @Test fun detailsOfSeriesAndMovie() = runBlocking {
        val series = AppRepository.loadSeriesInfo(501)
        assertEquals("Cidade Partida", series.info?.name)
        // Episodes are grouped under the season number as a string key, here "1".
        assertEquals(listOf("5011", "5012"), series.episodes?.get("1")?.map { it.id })
        val movie = AppRepository.loadVodInfo(1002)
        assertEquals("Alvo Duplo", movie.info?.name)
        assertEquals("mkv", movie.movieData?.containerExtension)
    }

    @Test fun shortEpgIsDecodedAndGivesNowPlaying() = runBlocking {
        val events = AppRepository.loadShortEpg(101)
        assertEquals(listOf("Jornal da Manhã", "Edição Especial", "Boletim da Tarde"), events.map { it.title })
        // Exactly one listing, the middle one, is flagged as now playing.
        assertEquals(listOf(false, true, false), events.map { it.isNow })
        // Start and end are parsed into epoch ms; the third programme lasts 30 minutes, or
        // 1,800,000 ms.
        assertEquals(30 * 60_000L, events[2].endMs - events[2].startMs)
        // The title of the current programme, or null when channel 102 has none; an unknown
        // channel such as 999 yields an empty list, not an error.
        assertEquals("Mesa Redonda", AppRepository.getNowPlaying(201))
        assertNull(AppRepository.getNowPlaying(102))
        assertTrue(AppRepository.loadShortEpg(999).isEmpty())
    }

    @Test fun streamUrlsAnswerOnTheServer() {
        // server.url ends in a slash; trimming it keeps a single slash between host and path.
        val host = server.url.trimEnd('/')
        // The pattern is host/kind/user/password/id.extension; live streams always use m3u8.
        assertEquals("$host/live/demo/demo123/101.m3u8", AppRepository.liveStreamUrl(101))
        assertEquals("$host/movie/demo/demo123/1001.mp4", AppRepository.movieUrl(1001, "mp4"))
        assertEquals("$host/series/demo/demo123/5012.mp4", AppRepository.seriesUrl("5012", "mp4"))
        val client = AppRepository.getHttpClient()
        val ok = client.newCall(okhttp3.Request.Builder().url(AppRepository.liveStreamUrl(101)).build()).execute()
        assertTrue(ok.body!!.string().startsWith("#EXTM3U"))
        // An unknown stream id is answered with 404 by the server.
        assertEquals(404, client.newCall(okhttp3.Request.Builder().url(AppRepository.liveStreamUrl(999)).build()).execute().code)
    }

    @Test fun adultContentIsRecognised() = runBlocking {
        val adult = AppRepository.adultCategoryIds(AppRepository.loadLiveCategories() + AppRepository.loadVodCategories())
        // From both category lists, only the ids "3" (Adultos) and "12" are judged adult.
        assertEquals(setOf("3", "12"), adult)
        // A flag of "1" or "TRUE" marks content adult whatever its category; a flag of "0" does so
        // only when the category is in the given set.
        assertTrue(AppRepository.isAdultContent("1", "1", emptySet()))
        assertTrue(AppRepository.isAdultContent("TRUE", null, emptySet()))
        assertTrue(AppRepository.isAdultContent("0", "12", adult))
        assertFalse(AppRepository.isAdultContent("0", "10", adult))
        AppRepository.preloadVodStreams()
        // After the preload, the samples are the poster URLs of three of the four movies, and
        // every one of them is outside category "12".
        assertEquals(setOf(1001, 1002, 1101).map { "${server.url}images/vod/$it.png" }.toSet(), AppRepository.sampleVodTitles().toSet())
    }

    @Test fun providerServices() = runBlocking {
        assertEquals("+55 11 90000-0002", AppRepository.loadResellerContact(server.url, "teste"))
        // An unknown user yields null rather than an error.
        assertNull(AppRepository.loadResellerContact(server.url, "ninguem"))
        assertEquals(server.url + "subtitles/cidade-partida.s01e02.pt.srt", AppRepository.findSubtitle("Cidade Partida", "pt", 1, 2))
        // Lookup is by title, language, season and episode; only s01e02 has a file, so s01e01
        // gives null.
        assertNull(AppRepository.findSubtitle("Cidade Partida", "pt", 1, 1))
        assertEquals(listOf("tnt", "max"), AppRepository.loadLeagueFilters()["Champions League"])
        // A second load equals leagueFiltersCache, so the cache holds the loaded league-to-channel
        // map.
        assertEquals(AppRepository.leagueFiltersCache, AppRepository.loadLeagueFilters())
    }

    @Test fun loginMessages() = runBlocking {
        val session = AppRepository.fetchAuthResult(server.url, "teste", "teste123").getOrThrow()
        assertTrue(session.isTrial && session.isActive)
        // daysLeft uses integer division, so any expiry between one and two days ahead reads as 1.
        assertEquals(1L, session.daysLeft)
        assertEquals("Usuário ou senha inválidos.", AppRepository.fetchAuthResult(server.url, "teste", "x").exceptionOrNull()?.message)
        assertEquals("Acesso bloqueado. Fale com o suporte.", AppRepository.fetchAuthResult(server.url, "bloqueado", "bloq123").exceptionOrNull()?.message)
        // A wrong base path makes the server answer 404, which is turned into this Portuguese
        // message.
        assertEquals("Erro 404: Servidor não encontrado. Verifique o código.", AppRepository.fetchAuthResult(server.url + "nada/", "demo", "demo123").exceptionOrNull()?.message)
    }

    @Test fun clearSessionDropsAccountCachesAndStores() = runBlocking {
        AppRepository.loadLiveCategories()
        ResumeRepository.savePosition("movie_1001", 5_000, 60_000, null)
        assertEquals(5_000L, ResumeRepository.getPosition("movie_1001"))
        AppRepository.clearSession()
        // After clearing, the host is empty, the saved position reads 0, and loading fails for
        // lack of credentials.
        assertEquals("", AppRepository.getHost())
        assertEquals(0L, ResumeRepository.getPosition("movie_1001"))
        assertTrue(runCatching { AppRepository.loadLiveCategories() }.isFailure)
    }

    @Test fun plotCacheKeepsEachTitlesPlotOrNullAndFetchesAKeyOnce() = runBlocking {
        val cache = SnapshotStateMap<String, String?>()
        // A value already present must survive, which shows that a key is not fetched again.
        cache["vod:1002"] = "guardado"
        // A null id gives the key "vod:null", and the assertion below expects no such key to be
        // written.
        fun item(id: Int?) = object : CatalogItem { override fun lookupId() = id; override fun cacheKey() = "vod:$id" }
        for (id in listOf(1001, 1002, 1201, 9999, null)) PlotCacheFillJob(item(id), cache)(this)
        // 1001 gets its plot, while 1201 and the unknown 9999 are stored as null rather than left
        // out.
        assertEquals(mapOf("vod:1001" to "Dois irmãos atravessam a serra em uma noite de tempestade.",
            "vod:1002" to "guardado", "vod:1201" to null, "vod:9999" to null), cache.toMap())
    }
}
