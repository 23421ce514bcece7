/*
 * Robolectric tests of the kick-off alert card that MatchComposables.renderMatchCard draws. Each
 * test logs in to the shared test server, subscribes to games by key through
 * SubscriptionStore.toggle, then composes the card in a new activity with show() and polls the
 * on-screen texts with TvScreen.waitFor. Each subscription a check depends on is toggled before
 * the show() that should raise its card.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KickOffAlertTest {
    private val server = StandInServer.shared

    @Before fun logIn() {
        AppRepository.setCredentials(server.url, "demo", "demo123")
        // Sets the cache timestamp to 0 before each test, so no timestamp from an earlier test
        // carries over.
        EspnRepository.setCacheTs(0)
    }

    /** renderMatchCard as HomeTabsScreens calls it: the scale object, the game callback, flags 48. */
    private fun show(onGame: (Any?) -> Unit = {}) {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                // The callback hands the chosen game to onGame and returns Unit explicitly.
                MatchComposables.renderMatchCard(ScaleResolver.resolve(ContentScope(this)), { onGame(it); Unit }, Composer.of(currentComposer), 48)
            }
        }
    }

    /**
     * True once all given texts are on screen together, in any order; false if waitFor gives up
     * first.
     */
    private fun cardShows(vararg texts: String) = TvScreen.waitFor { TvScreen.texts().containsAll(texts.toList()) }

    @Test fun aSubscribedGameThatGoesLiveOrIsAboutToStartRaisesTheCardOnce() {
        SubscriptionStore.toggle("espn_401002")
        SubscriptionStore.toggle("espn_401003")
        show()
        assertTrue(TvScreen.texts().toString(), cardShows("O jogo começou!", "Corinthians", "São Paulo", "1 - 0", "AO VIVO · 30'"))

        SubscriptionStore.toggle("espn_401008")
        show()
        // single throws unless exactly one cached game has this key. Taking its time from the
        // cache keeps the expected text equal to the time the server supplied.
        val santos = EspnRepository.getCache().single { it.key == "espn_401008" }
        assertTrue(TvScreen.texts().toString(), cardShows("O jogo já vai começar!", "Santos", "Vasco", "x", santos.time))
        // After the second show(), the card raised earlier must not come back, and the other
        // subscribed game, not yet due, must not appear.
        assertTrue("raised once, tomorrow's game not yet", "Corinthians" !in TvScreen.texts() && "Grêmio" !in TvScreen.texts())
    }

    @Test fun watchNowOpensTheGameAndWatchLaterDismissesTheCard() {
        SubscriptionStore.toggle("espn_401002")
        show()
        assertTrue(TvScreen.texts().toString(), cardShows("Corinthians", "Assistir depois"))
        TvScreen.click("Assistir depois")
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { "Corinthians" !in TvScreen.texts() })

        var opened: Any? = null
        SubscriptionStore.toggle("espn_401008")
        show { opened = it }
        assertTrue(TvScreen.texts().toString(), cardShows("Santos", "Assistir agora"))
        TvScreen.click("Assistir agora")
        // The callback receives the game object itself, so its key shows which game the button
        // opened.
        assertEquals("espn_401008", (opened as Game).key)
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { "Santos" !in TvScreen.texts() })
    }
}
