package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val server = StandInServer.shared

    @Before fun logIn() {
        AppRepository.setCredentials(server.url, "demo", "demo123")
        EspnRepository.setCacheTs(0)
        EspnRepository.setChannelMapTs(0)
    }

    /**
     * Counts recorded paths that contain the fragment. Taking the count before and after a step
     * gives the number of requests that step made.
     */
    private fun requests(path: String) = server.paths.count { path in it }

    /**
     * Expected date label for a game, from today's date in the game's São Paulo zone shifted by
     * offset days. An offset of -1 gives yesterday as dd/MM.
     */
    private fun day(offset: Long) = LocalDate.now(Game.SAO_PAULO).plusDays(offset).format(DateTimeFormatter.ofPattern("dd/MM"))

    @Test fun theGamesOfThreeDaysLoadOncePerAccountWithinTheirMinuteAndAHalf() = runBlocking {
        val before = requests("/scoreboard")
        val games = CachedListLoader()(this)!!
        // One scoreboard request for each league and day: 13 × 3 = 39.
        assertEquals("13 leagues × 3 days", 39, requests("/scoreboard") - before)
        // Keys must already be unique, so a game listed by two leagues appears once.
        assertEquals(games.map { it.key }.distinct(), games.map { it.key })
        assertEquals("one game listed in two leagues shows once", 1, games.count { it.key == "espn_401007" })
        // The list must come back already sorted by start time, ascending.
        assertEquals(games.sortedBy { it.startMillis }.map { it.startMillis }, games.map { it.startMillis })
        val flamengo = games.single { it.key == "espn_401001" }
        assertEquals(ScoreInfo("Flamengo", server.url + "images/teams/fla.png", 2), flamengo.homeTeam)
        assertEquals(listOf("post", "Brasileirão Série A", day(-1), "16:00"), listOf(flamengo.state, flamengo.leagueName, flamengo.date, flamengo.time))
        assertEquals(listOf("Premiere", "Globo"), flamengo.channelKeywords)
        assertTrue(games.single { it.key == "espn_401002" }.isLive)
        val gremio = games.single { it.key == "espn_401003" }
        assertEquals(listOf("pre", day(1), "21:30"), listOf(gremio.state, gremio.date, gremio.time))
        assertEquals(listOf(ChannelEntry(201, false), ChannelEntry(202, false)), games.single { it.key == "espn_401002" }.linkedChannels)

        // A second load within the window returns an equal list, and the request count stays at
        // 39.
        assertEquals(games, CachedListLoader()(this))
        assertEquals("cached", 39, requests("/scoreboard") - before)
        AppRepository.setCredentials(server.url, "teste", "teste123")
        CachedListLoader()(this)
        // A different account does not share the cache: 39 + 39 = 78.
        assertEquals("another account loads its own", 78, requests("/scoreboard") - before)
        // Setting the timestamp 91 s in the past puts it beyond the 90 s window, so the next load
        // fetches again: 78 + 39 = 117.
        EspnRepository.setCacheTs(System.currentTimeMillis() - 91_000)
        CachedListLoader()(this)
        assertEquals("after 90 s it loads again", 117, requests("/scoreboard") - before)
    }

    @Test fun theGamesTabListsTheGamesAndHandsOnTheChosenOne() {
        var selected: Any? = null
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // The callback stores whatever the tab hands on, and the test then casts it to
                // Game.
                GamesScreenKt.GamesContent(ScaleResolver.resolve(ContentScope(this)), { selected = it; Unit }, Composer.of(currentComposer), 48)
            }
        }
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { "Flamengo" in TvScreen.texts() })
        val texts = TvScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Ontem", "Hoje", "Amanhã", "Palmeiras", "2 x 1", "Encerrado", "21:30", "x")))
        assertTrue(texts.toString(), texts.any { it.startsWith("AO VIVO · ") })
        TvScreen.click("Grêmio")
        assertEquals("espn_401003", (selected as Game).key)
    }

    @Test fun theGameChannelMapIsCachedPerAccountAndKeptWhenTheServiceFails() = runBlocking {
        val before = requests("/api/game-channels")
        val map = GameChannelsFetcher()(this)
        assertEquals(listOf(ChannelEntry(203, true)), map["espn_401004"])
        assertEquals(map, GameChannelsFetcher()(this))
        assertEquals("cached", 1, requests("/api/game-channels") - before)
        // 15 minutes plus 1 ms ago is just past the window, so exactly one more request follows.
        EspnRepository.setChannelMapTs(System.currentTimeMillis() - 15 * 60_000L - 1)
        GameChannelsFetcher()(this)
        assertEquals("after 15 min it loads again", 2, requests("/api/game-channels") - before)
        // With the server URL changed, the fetch is still attempted (the count reaches 3), yet the
        // map cached earlier is returned unchanged.
        AppRepository.setCredentials("http://127.0.0.1:1", "demo", "demo123")
        assertEquals("the service knows no such account: the map stays", map, GameChannelsFetcher()(this))
        assertEquals(3, requests("/api/game-channels") - before)
    }
}
