package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = StandInServer.shared
    /**
     * The last value passed to the open-item callback. Tests set it back to null when they reuse
     * it.
     */
    private var opened: Any? = null
    private var seeAll = 0

    @Before fun logIn() {
        AppRepository.clearSession()
        AppRepository.setCredentials(server.url, "demo", "demo123")
        // Removes saved resume positions, so Continue Watching shows only entries the current test
        // saves.
        ResumeRepository.clear()
    }

    /** renderHomeScreen as HomeTabsScreens calls it: flags 432, "ver todos", the open-item callback, the scale object. */
    private fun show() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                HomeScreenKt.renderHomeScreen(
                    432, Composer.of(currentComposer), ItemClickHandler { seeAll++; Unit }, { opened = it; Unit },
                    ScaleResolver.resolve(ContentScope(this))
                )
            }
        }
    }

    private fun waitFor(text: String) = assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { text in TvScreen.texts() })

    /**
     * Builds an absolute image URL by joining the server URL, with its trailing slash removed, and
     * the path. This is the form the expected states compare against.
     */
    private fun image(path: String) = server.url.trimEnd('/') + path

    @Test fun theHeroAdvancesAndAnItemOpensItsDetails() {
        show()
        waitFor("Filme  ★ 7,4")
        // Writes a screenshot of the rendered screen under target/screens.
        TvScreen.png(File("target/screens/home.png"))
        assertTrue(TvScreen.texts().containsAll(listOf("Top 10", "Ação", "PRÉVIA", "Alvo Duplo", "6,0")))
        TvScreen.click("Alvo Duplo")
        val related = listOf(SimilarItem(1001, "vod", "Fuga na Serra", image("/images/vod/1001.png"), "7,4"))
        assertEquals(DetailsUiState(1002, "Alvo Duplo", "vod", image("/images/vod/1002.png"), null, related, "6,0"), opened)
        // Without focus on the hero, the hero moves to the next item within 8 s.
        assertTrue("the hero advances", TvScreen.waitFor(8_000) { "Filme  ★ 6,0" in TvScreen.texts() })
    }

    @Test fun topTenRanksTheFirstTenItems() {
        // Twelve cards numbered 1 to 12. Only the numbers 1 to 10 appear as numeric texts, in
        // order, which shows that the row stops at ten.
        val items = (1..12).map { HomeCardItem("$it", "Filme $it", "vod", "7,0", null, it, "mp4") }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                HomeScreenKt.renderTop10Section(items, ScaleResolver.resolve(ContentScope(this)), { Unit }, Composer.of(currentComposer), 0)
            }
        }
        waitFor("Top 10")
        assertEquals((1..10).map { "$it" }, TvScreen.texts().filter { it.toIntOrNull() != null })
    }

    @Test fun continueWatchingListsRecentEntriesAndSeesAll() {
        // Saves a resume entry whose key names episode 5012. Opening the entry must therefore
        // produce a state carrying episodeId "5012".
        ResumeRepository.savePosition("series_5012", 30_000, 120_000, ResumeRepository.ResumeMeta("series", 501, "Cidade Partida", image("/images/series/501.png"), "T1 · E2"))
        show()
        waitFor("Continuar assistindo")
        assertTrue(TvScreen.texts().containsAll(listOf("Cidade Partida", "T1 · E2")))
        TvScreen.click("Ver todos")
        assertEquals(1, seeAll)
        TvScreen.click("Cidade Partida")
        val atItsEpisode = DetailsUiState(501, "Cidade Partida", "series", image("/images/series/501.png"), episodeId = "5012")
        assertEquals(atItsEpisode, opened)
        // Histórico opens the entry at its episode too.
        opened = null
        // Composes the channel screen with flags 0. Clicking the same entry there must produce the
        // same state as on the home screen.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                ChannelScreensKt.ChannelScreen(0, Composer.of(currentComposer), ItemClickHandler { Unit }, { opened = it; Unit }, ScaleResolver.resolve(ContentScope(this)))
            }
        }
        TvScreen.click("Cidade Partida")
        assertEquals(atItsEpisode, opened)
    }

    @Test fun aPlatformChipLoadsItsRow() {
        show()
        waitFor("Plataformas")
        TvScreen.click("Netflix")
        // A selected chip gets " (selecionado)" appended to its label, which shows when the row
        // for that platform has been chosen.
        waitFor("Netflix (selecionado)")
        TvScreen.png(File("target/screens/home-platform.png"))
        assertTrue("Casamento de Verão" in TvScreen.texts())
    }
}
