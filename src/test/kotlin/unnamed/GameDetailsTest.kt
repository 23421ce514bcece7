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

@RunWith(RobolectricTestRunner::class)
class GameDetailsTest {
    private val server = StandInServer.shared
    /**
     * The channel names the ordering checks look for. channels() keeps only these, in screen
     * order, so other texts on the screen do not affect the comparison.
     */
    private val channelNames = listOf("Esporte Total", "Futebol Play", "Esporte Extra", "Premiere Clubes", "Premiere 2", "Premiere Rádio", "Globo Esporte", "Canal Noite", "Premiere Adulto")

    @Before fun logIn() {
        AppRepository.setCredentials(server.url, "demo", "demo123")
        // A zero cache timestamp makes the next list load go to the server instead of reusing
        // games cached by an earlier test.
        EspnRepository.setCacheTs(0)
    }

    /**
     * Runs the loader and blocks until it finishes. It throws if the list is null, or if zero
     * games or more than one game carry the key.
     */
    private fun game(key: String) = runBlocking { CachedListLoader()(this) }!!.single { it.key == key }

    /** showGameDetails as HomeTabsScreens calls it: the game, the scale object, the close callback, flags 384. */
    private fun show(game: Game, onBack: () -> Unit = {}) {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // The close callback runs onBack and then yields Unit. onBack does nothing unless
                // a test passes its own.
                GameDetailsScreenKt.showGameDetails(game, ScaleResolver.resolve(ContentScope(this)), ItemClickHandler { onBack(); Unit }, Composer.of(currentComposer), 384)
            }
        }
    }

    /**
     * Waits until every given text is on screen at the same time, not one after another. The
     * Boolean result feeds assertTrue, so a timeout fails the test and prints the texts.
     */
    private fun shows(vararg texts: String) = TvScreen.waitFor { TvScreen.texts().containsAll(texts.toList()) }
    private fun channels() = TvScreen.texts().filter { it in channelNames }

    @Test fun aGameShowsItsTeamsStatusAndTheChannelsThatShowIt() {
        show(game("espn_401002"))
        assertTrue(TvScreen.texts().toString(), shows("Corinthians x São Paulo", "Brasileirão Série A", "AO VIVO · 30'", "1 - 0", "Corinthians", "São Paulo", "Canais"))
        // Linked channels first, then the ESPN broadcaster's channels, the one whose programme names both teams first;
        // the radio and the adult channel are left out.
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { channels() == listOf("Esporte Total", "Futebol Play", "Premiere 2", "Premiere Clubes") })
        // Exactly two copies of the league name are expected; the assertion message ties the
        // second copy to the league logo.
        assertTrue("league logo", TvScreen.texts().count { it == "Brasileirão Série A" } == 2)

        // Without a channel of the ESPN broadcaster, the league's broadcasters (services.json) come first, then other sports channels.
        show(game("espn_401008"))
        assertTrue(TvScreen.texts().toString(), shows("Santos x Vasco", "Começa em", "Inscrever"))
        val league = listOf("Premiere 2", "Premiere Clubes", "Globo Esporte", "Esporte Extra", "Esporte Total", "Futebol Play")
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { channels() == league })
        // Exactly one text in hh:mm:ss form, which is the countdown shown next to "Começa em" for
        // the upcoming game.
        assertEquals(1, TvScreen.texts().count { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) })
    }

    @Test fun choosingAChannelPlaysItFullscreenAndBackWorkAndAnotherGameSwitchesTheScreen() {
        var closed = false
        show(game("espn_401002")) { closed = true }
        // Waits for the first channel's stream (201) to be requested before clicking. The later
        // check for /205.m3u8 then shows that the click switched streams.
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { "Premiere 2" in channels() && server.paths.any { it.endsWith("/201.m3u8") } })
        TvScreen.click("Premiere 2")
        assertTrue(TvScreen.waitFor { server.paths.any { it.endsWith("/205.m3u8") } })

        TvScreen.click("Tela Cheia")
        // Fullscreen is detected by the synopsis and channel headings leaving the screen.
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { "Sinopse" !in TvScreen.texts() && "Canais" !in TvScreen.texts() })
        TvScreen.press("back")
        assertTrue(TvScreen.texts().toString(), shows("Sinopse", "Canais"))
        TvScreen.click("Voltar")
        assertTrue(closed)

        // After the close callback the composition still shows the other-games row. Choosing a
        // game swaps the details to that game, and the first game's title stays among the texts.
        assertTrue(TvScreen.texts().toString(), shows("Outros jogos", "Santos x Vasco"))
        TvScreen.click("Santos x Vasco")
        assertTrue(TvScreen.texts().toString(), shows("Começa em", "Inscrever") && "Corinthians x São Paulo" in TvScreen.texts())
    }

    @Test fun subscribingTogglesAndPersists() {
        show(game("espn_401003"))
        assertTrue(TvScreen.texts().toString(), shows("Grêmio x Internacional", "Inscrever"))
        TvScreen.click("Inscrever")
        assertTrue(TvScreen.texts().toString(), shows("Inscrito"))
        assertTrue("espn_401003" in SubscriptionStore.getSubscribedKeys())

        // A fresh composition shows that the subscribed state is read back from the store, not
        // from the earlier screen.
        show(game("espn_401003"))
        assertTrue(TvScreen.texts().toString(), shows("Inscrito"))
        TvScreen.click("Inscrito")
        assertTrue(TvScreen.texts().toString(), shows("Inscrever"))
        assertTrue("espn_401003" !in SubscriptionStore.getSubscribedKeys())
    }
}
