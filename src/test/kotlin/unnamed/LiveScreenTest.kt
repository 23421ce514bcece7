/*
 * Robolectric tests of LiveChannelsKt.LiveScreen run against the shared test server. show()
 * composes the screen in a new activity, passing the fullscreen flag held in a Compose state and a
 * setter that writes it, then waits until the channel chosen at start is named on screen. Helpers
 * read the screen through TvScreen: a channel name shown twice is listed, three times is also
 * chosen. requests() counts the stream fetches the server logged for a stream id. Tests cover
 * categories, search, favourites, the adult-channel password, fullscreen overlay timing and
 * retries of a dead stream.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val server = StandInServer.shared
    /**
     * Kept in a Compose state, so the screen's setter recomposes it with the new flag and the test
     * can read fullscreen.value afterwards.
     */
    private val fullscreen = mutableStateOf(false)

    @Before fun logIn() {
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    /** LiveScreen as HomeTabsScreens calls it: the scale object, the fullscreen flag and its setter, flags 384. */
    private fun show() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                LiveChannelsKt.LiveScreen(
                    ScaleResolver.resolve(ContentScope(this)), fullscreen.value,
                    { fullscreen.value = it as Boolean; Unit }, Composer.of(currentComposer), 384
                )
            }
        }
        // Every show() returns only once this channel name is on screen, so each test starts with
        // the list loaded.
        waitFor("Jornal 24h")
    }

    private fun waitFor(text: String, millis: Long = 10_000) =
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor(millis) { text in TvScreen.texts() })

    private fun waitForGone(text: String, millis: Long = 10_000) =
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor(millis) { text !in TvScreen.texts() })

    /** Times a name shows: a channel's row shows it twice (logo and name), the chosen one once more as the title. */
    private fun shown(text: String) = TvScreen.texts().count { it == text }

    /**
     * Counts logged paths that start with this id's stream URL, built from the user name and
     * password; paths with anything after the extension also count.
     */
    private fun requests(streamId: Int) = server.paths.count { it.startsWith("/live/demo/demo123/$streamId.m3u8") }

    @Test fun categoriesListTheirChannelsAndTheLastChosenIsChosenAgain() {
        show()
        val texts = TvScreen.texts()
        // The first three texts are the category tabs, in order.
        assertEquals(listOf("Todos", "Favoritos", "Notícias"), texts.take(3))
        assertTrue(texts.toString(), "Edição Especial" in texts && "Mesa Redonda" in texts)
        TvScreen.click("Notícias")
        waitForGone("Esporte Total")
        // Two showings mean listed but not chosen; choosing the channel adds its title, making
        // three.
        assertEquals(2, shown("Notícias Agora"))
        TvScreen.click("Notícias Agora")
        assertTrue(TvScreen.waitFor { shown("Notícias Agora") == 3 })
        show()
        // A new show() chooses the last chosen channel again, so the channel chosen at start drops
        // back to its two list showings.
        assertTrue(TvScreen.waitFor { shown("Notícias Agora") == 3 && shown("Jornal 24h") == 2 })
    }

    @Test fun searchFiltersTheChannels() {
        show()
        TvScreen.click("Buscar canal")
        // The query is upper case while the names are not, so the filter must match without regard
        // to case.
        TvScreen.type("ESPORTE")
        waitForGone("Notícias Agora")
        assertEquals(2, shown("Esporte Total"))
        assertEquals(2, shown("Esporte Extra"))
        // Down moves from the search field to the first match, and Enter chooses it.
        TvScreen.press("down"); TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { shown("Esporte Total") == 3 })
    }

    @Test fun theChosenChannelPlaysWithItsProgrammesAndGoesFullscreen() {
        show()
        // Stream 101 is fetched as soon as the screen shows, for the channel chosen at start.
        assertTrue(TvScreen.waitFor { requests(101) > 0 })
        assertTrue(TvScreen.waitFor { TvScreen.texts().containsAll(listOf("Jornal da Manhã", "Edição Especial", "Boletim da Tarde")) })
        // From the player, Left reaches the side panel (here its search field, above the list); a
        // channel chosen there plays, and Right comes back to the player.
        TvScreen.press("left")
        // Three Downs from the search field land on the channel with stream 201, as the wait below
        // checks.
        repeat(3) { TvScreen.press("down") }
        TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { requests(201) > 0 && shown("Esporte Total") == 3 })
        TvScreen.press("right")
        // Enter on the player calls the setter with true.
        TvScreen.press("enter")
        assertTrue(fullscreen.value)
        waitForGone("Buscar canal")
        Thread.sleep(300)
        TvScreen.press("enter")
        waitFor("Buscar canal")
        // Timeline: the overlay appears at shownAt and Down is pressed about 3 s later. At 9.5 s
        // the overlay must still show, and it must be gone within another 6 s, by about 15.5 s.
        val shownAt = System.currentTimeMillis()
        Thread.sleep(3_000)
        TvScreen.press("down")
        // coerceAtLeast(0) keeps the sleep from going negative when the steps above took longer
        // than 9.5 s.
        Thread.sleep((shownAt + 9_500 - System.currentTimeMillis()).coerceAtLeast(0))
        assertTrue("a key press keeps the overlay", "Buscar canal" in TvScreen.texts())
        waitForGone("Buscar canal", 6_000)
        TvScreen.press("enter")
        waitFor("Buscar canal")
        TvScreen.press("back")
        // Back hides the overlay but leaves fullscreen on.
        waitForGone("Buscar canal")
        assertTrue(fullscreen.value)
    }

    @Test fun starredChannelsAreTheFavourites() {
        show()
        TvScreen.click("Adicionar aos favoritos")
        waitFor("Remover dos favoritos")
        TvScreen.click("Favoritos")
        waitForGone("Notícias Agora")
        // The filter catches the star button in either state; in the favourites tab only the
        // remove button is left.
        assertEquals(listOf("Remover dos favoritos"), TvScreen.texts().filter { it.endsWith("favoritos") })
        TvScreen.click("Remover dos favoritos")
        waitForGone("Remover dos favoritos")
        assertFalse(TvScreen.texts().any { it.endsWith("favoritos") })
    }

    @Test fun anAdultChannelPlaysAfterThePassword() {
        show()
        TvScreen.click("Canal Noite")
        waitFor("Conteúdo adulto")
        // D-pad arrows leave the field, as on a device; Down reaches Confirmar.
        TvScreen.type("errada")
        TvScreen.press("down"); TvScreen.press("enter")
        waitFor("Senha incorreta.")
        // A wrong password fetches nothing for the channel's stream.
        assertEquals(0, requests(301))
        TvScreen.press("up")
        TvScreen.type("demo123")
        TvScreen.press("down"); TvScreen.press("enter")
        waitForGone("Conteúdo adulto")
        assertTrue(TvScreen.waitFor { requests(301) > 0 && shown("Canal Noite") == 3 })
        show()
        // Reopened, the screen chooses the channel it chose at start, not the adult one, so that
        // channel shows three times.
        assertEquals("an adult channel is not chosen again", 3, shown("Jornal 24h"))
    }

    @Test fun aDeadStreamIsRetriedThenShowsTheFailure() {
        show()
        TvScreen.click("Esporte Extra")
        waitFor("Não foi possível reproduzir este canal.", 15_000)
        assertTrue("Tentar novamente" in TvScreen.texts())
        // Three fetches were made for the dead stream before the failure message showed.
        assertEquals(3, requests(203))
        TvScreen.click("Tentar novamente")
        // Retrying makes exactly one more fetch.
        assertTrue(TvScreen.waitFor { requests(203) == 4 })
    }
}
