/*
 * Shows the details screen in a Robolectric activity against the shared server and drives it with
 * TvScreen clicks and key presses, checking the texts on screen. Each test logs in afresh before
 * it runs, and show composes DetailsContent inside BoxWithConstraints so ScaleResolver can read
 * the available space. The close callback only sets the closed flag, so a test can tell when the
 * screen asked to close. Some tests also call the playback-end handler and the subtitle effect
 * directly on MutableValue holders.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    private val server = StandInServer.shared
    /**
     * closed becomes true only through the screen's close callback. This lets the movie test tell
     * the Back key, which should leave fullscreen, apart from the "Voltar" button, which should
     * close the screen.
     */
    private var closed = false
    private val movie = DetailsUiState(
        1001, "Fuga na Serra", "vod", null, rating = "7,4",
        similar = listOf(SimilarItem(1002, "vod", "Alvo Duplo", null, "6,0"))
    )
    private val series = DetailsUiState(501, "Cidade Partida", "series", null)

    @Before fun logIn() {
        // The session is cleared before the credentials are set, so nothing logged in by an
        // earlier test carries over.
        AppRepository.clearSession()
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    /** DetailsContent as HomeTabsScreens calls it: the item, the scale object, the close callback, flags 384 (DetailsUiState.$stable is 0). */
    private fun show(item: DetailsUiState) {
        // setup runs the activity through create, start and resume before setContent composes into
        // it.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                DetailsScreenKt.DetailsContent(
                    item, ScaleResolver.resolve(ContentScope(this)), ItemClickHandler { closed = true; Unit },
                    Composer.of(currentComposer), 384
                )
            }
        }
    }

    /**
     * The failure message is the current list of texts, so a timeout shows what the screen was
     * showing.
     */
    private fun waitFor(text: String) = assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { text in TvScreen.texts() })

    /** The player shows: its time, position over duration. */
    private fun playerShows() = TvScreen.texts().any { it.contains(" / ") }

    @Test fun aMovieShowsItsDetailsAndPlaysInlineOrFullscreen() {
        show(movie)
        waitFor("Fuga na Serra - 2019")
        val texts = TvScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("★ 7,4", "Dois irmãos atravessam a serra em uma noite de tempestade.", "Ver mais", "Você também pode gostar", "Alvo Duplo")))
        TvScreen.click("Ver mais")
        waitFor("Ver menos")
        // "Assistir" starts the player inline, so the synopsis stays on screen alongside the
        // position-over-duration text.
        TvScreen.click("Assistir")
        assertTrue(TvScreen.waitFor { playerShows() })
        assertTrue("Sinopse" in TvScreen.texts())
        // "Tela Cheia" should hide the synopsis while the player keeps showing.
        TvScreen.click("Tela Cheia")
        assertTrue(TvScreen.waitFor { "Sinopse" !in TvScreen.texts() })
        assertTrue(playerShows())
        // Back should leave fullscreen and bring the synopsis back without closing the screen, so
        // closed stays false until "Voltar" is clicked.
        TvScreen.press("back")
        waitFor("Sinopse")
        assertFalse(closed)
        TvScreen.click("Voltar")
        assertTrue(closed)
        // Clicking the similar title should load that item's details, shown by its synopsis
        // appearing.
        TvScreen.click("Alvo Duplo")
        waitFor("Uma agente precisa proteger a testemunha que a acusa.")
    }

    @Test fun aSeriesListsASeasonsEpisodesAndGoesOnToTheNext() {
        show(series)
        waitFor("T1 E2 - A Obra")
        TvScreen.click("Temporada 1")
        // The open menu takes the keys: Down enters it on its first season.
        TvScreen.press("down"); TvScreen.press("down"); TvScreen.press("enter")
        waitFor("T2 E1 - Retorno")
        assertFalse("T1 E1 - Piloto" in TvScreen.texts())
        TvScreen.click("T2 E1 - Retorno")
        assertTrue(TvScreen.waitFor { playerShows() })

        // The player's end: the next episode, across seasons, then the end of playback.
        val piloto = Episode("5011", "Piloto", "mp4", 1, 1)
        val retorno = Episode("5021", "Retorno", "mkv", 2, 1)
        // Episodes are grouped by season number as a string. Ending "Piloto", the last episode of
        // season 1, should select "Retorno" from season 2 and keep playing. Ending "Retorno",
        // which has no successor, should stop playback and leave fullscreen.
        val episodes = MutableValue(mapOf("2" to listOf(retorno), "1" to listOf(piloto)))
        val selected = MutableValue(null)
        val playing = MutableValue(true)
        val fullscreen = MutableValue(true)
        PlaybackEndHandler(true, piloto, episodes, selected, playing, fullscreen).invoke()
        assertEquals(retorno, selected.value)
        assertEquals(true, playing.value)
        PlaybackEndHandler(true, retorno, episodes, selected, playing, fullscreen).invoke()
        assertEquals(false, playing.value)
        assertEquals(false, fullscreen.value)
    }

    @Test fun anEpisodeOpenedFromItsResumeEntryPlaysFromWhereItStopped() {
        // The saved position is 3 000 ms of 6 000 under the key series_5012. Opening episode 5012
        // should therefore resume near three seconds, shown as 0:03 to 0:05 of 0:06, rather than
        // at zero.
        ResumeRepository.savePosition("series_5012", 3_000, 6_000, ResumeRepository.ResumeMeta("series", 501, "Cidade Partida", null, "T1 · E2"))
        show(series.copy(episodeId = "5012"))
        waitFor("T1 E2 - A Obra")
        TvScreen.click("Assistir")
        // The stream path is expected to carry the logged-in credentials and end with the episode
        // id 5012 and an extension.
        assertTrue(TvScreen.waitFor { server.paths.any { it.startsWith("/series/demo/demo123/5012.") } })
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { TvScreen.texts().any { Regex("0:0[3-5] / 0:06").matches(it) } })
    }

    @Test fun favoritingPersists() {
        show(movie)
        waitFor("Favoritar")
        TvScreen.click("Favoritar")
        waitFor("Favoritado")
        // Showing the movie again composes a new screen, so "Favoritado" there has to come from
        // the saved favourites. Clicking it again should remove the entry.
        show(movie)
        waitFor("Favoritado")
        assertEquals("Fuga na Serra", FavoritesStore.loadAll().single().name)
        TvScreen.click("Favoritado")
        waitFor("Favoritar")
        assertFalse(FavoritesStore.isFavorite(1001, "vod"))
    }

    @Test fun theSubtitleFoundIsThePlayersSavedValue() {
        show(series)
        // The screen's own subtitle request has to reach the server before the effect is run
        // directly.
        assertTrue(TvScreen.waitFor { "/api/subtitles" in server.paths })
        val saved = MutableValue(null)
        runBlocking {
            // The effect lambda is handed this coroutine's continuation, so it runs as part of the
            // runBlocking coroutine.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                SubtitleSearchEffect("series_5012", null, Episode("5012", "A Obra", "mp4", 1, 2), MutableValue(series), saved, null).invoke(this, it)
            }
        }
        // The saved value should be the server URL without its trailing slash, followed by the
        // subtitle file path.
        assertEquals(server.url.trimEnd('/') + "/subtitles/cidade-partida.s01e02.pt.srt", saved.value)
    }
}
