package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val server = StandInServer.shared
    /**
     * Counts calls of the first callback; passingTheDurationCallsOnEnded expects exactly one.
     */
    private var ended = 0
    /**
     * Counts calls of the second callback, which backLeavesFullscreen expects once after Back.
     */
    private var exits = 0
    private val focus = FocusRequester()

    @Before fun logIn() {
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    /** VideoPlayer as DetailsScreenKt calls it for a movie: its resume key and meta, in the page, flags 0xc00. */
    private fun show(url: String, subtitle: String? = null, fullscreen: Boolean = false) {
        // Every call builds a new Activity, so a second show within a test starts a new player
        // with the same resume key.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                VideoPlayer(
                    url, ScaleResolver.resolve(ContentScope(this)), "vod_1001", qr2.c, fullscreen,
                    WatchHistory.Item("vod", 1001, "Fuga na Serra", null, null, 16, null), focus,
                    subtitle, { ended++ }, { exits++ }, Composer.of(currentComposer), 0xc00
                )
            }
        }
    }

    /** Leaves no player running into the next test. */
    @After fun closeScreen() {
        TvScreen.scene?.close()
        TvScreen.scene = null
    }

    /**
     * On timeout the assert message is the current screen texts, which shows what was on screen;
     * the default wait is 10 seconds.
     */
    private fun waitFor(text: String, millis: Long = 10_000) =
        assertTrue(TvScreen.texts().toString(), TvScreen.waitFor(millis) { text in TvScreen.texts() })

    private fun movie(id: Int) = AppRepository.movieUrl(id, "mp4")

    @Test fun aMoviePlaysAndADeadUrlShowsTheErrorAndRetries() {
        show(movie(1001))
        // The movie is 6 seconds long, so 0:01 shows that playback has moved.
        waitFor("0:01 / 0:06")
        waitFor("Pausar")
        show(movie(9999))
        waitFor("Não foi possível reproduzir o vídeo.")
        TvScreen.click("Tentar novamente")
        // Retrying must request the file again, which makes two requests ending in /9999.mp4 in
        // the server's log.
        assertTrue(TvScreen.waitFor { server.paths.count { it.endsWith("/9999.mp4") } == 2 })
        waitFor("Não foi possível reproduzir o vídeo.")
    }

    @Test fun thePositionIsSavedEvery5SecondsAndANewPlayerStartsThere() {
        show(movie(1001))
        waitFor("0:01 / 0:06")
        TvScreen.click("Pausar")
        // The save runs on a 5-second tick, so a wait of up to 7 seconds covers at least one tick.
        assertTrue(TvScreen.waitFor(7_000) { ResumeRepository.getPosition("vod_1001") > 0 })
        val saved = ResumeRepository.getPosition("vod_1001")
        val entry = ResumeRepository.recent(10).single() as WatchHistory.Entry
        assertEquals(listOf("Fuga na Serra", "vod", 1001, saved), listOf(entry.title, entry.type, entry.id, entry.positionMs))
        show(movie(1001))
        // Builds the label's seconds: 1500 ms gives 0:01. This form only fits positions under 10
        // s, which the 6-second movie keeps.
        val second = "0:0${saved / 1000}"
        // Within 400 ms the new player already shows the saved second, before the duration is
        // known.
        waitFor("$second / 0:00", 400)
        // The labels are compared as strings, which orders correctly here because both have the
        // form 0:0S / 0:06.
        assertTrue(TvScreen.waitFor { TvScreen.texts().any { it.endsWith(" / 0:06") && it >= "$second / 0:06" } })
    }

    @Test fun passingTheDurationCallsOnEnded() {
        show(movie(1001))
        // Nine seconds covers the 6-second movie plus its start-up.
        assertTrue(TvScreen.waitFor(9_000) { ended == 1 })
    }

    @Test fun backLeavesFullscreen() {
        show(movie(1001), fullscreen = true)
        waitFor("Pausar")
        TvScreen.press("back")
        assertTrue(TvScreen.waitFor(2_000) { exits == 1 })
    }

    @Test fun theSubtitleToggleTurnsTheTextTrackOffAndOn() {
        show(movie(1001), server.url + "subtitles/fuga-na-serra.pt.srt")
        // The subtitle file's name is shown while the text track is on.
        waitFor("fuga-na-serra.pt.srt")
        // The D-pad: into the player, Enter pauses, Down enters the control row, Right reaches the toggle.
        for (key in listOf("down", "enter", "down", "right", "enter")) TvScreen.press(key)
        assertTrue(TvScreen.waitFor { "fuga-na-serra.pt.srt" !in TvScreen.texts() })
        assertTrue("Legendas: desligadas" in TvScreen.texts())
        TvScreen.press("enter")
        waitFor("fuga-na-serra.pt.srt")
    }
}
