/*
 * Robolectric tests of the splash screen. One test saves encrypted credentials for the shared
 * StandInServer, launches MainActivity, and follows the splash through its three loading steps
 * into the home screen. The other shows SplashScreen alone with the server unreachable and checks
 * that it still reaches its finish callback. Because the server is shared, tearDown resets the
 * catalogue delay.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.notecel.prazplus.MainActivity

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val server = StandInServer.shared

    @Before fun setUp() = AppRepository.clearSession()

    @After fun tearDown() { server.catalogueDelayMillis = 0 }

    /**
     * Counts the ✓ marks, one for each finished loading step.
     */
    private fun doneMarks() = TvScreen.texts().count { it == "✓" }

    @Test fun afterLogInTheStepsLoadThenHomeFollows() {
        runBlocking {
            // Saved before launch, so MainActivity finds stored credentials and goes straight to
            // loading.
            CredentialStore(RuntimeEnvironment.getApplication()).saveCredentials(
                CredentialCipher.encrypt(server.url), CredentialCipher.encrypt("demo"),
                CredentialCipher.encrypt("demo123"), CredentialCipher.encrypt(server.url)
            )
        }
        // The catalogue answers slowly, so that the splash stays long enough to be seen.
        server.catalogueDelayMillis = 1_000
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(TvScreen.waitFor { "Preparando seu conteúdo" in TvScreen.texts() })
        assertTrue("Logo" in TvScreen.texts())
        assertTrue(TvScreen.waitFor { doneMarks() == 3 })
        assertTrue(TvScreen.waitFor { "Recomendações" in TvScreen.texts() })
        assertEquals(3, AppRepository.sampleVodTitles().size)
        // At least three VOD image requests must reach the server after home appears.
        assertTrue(TvScreen.waitFor { server.paths.count { it.startsWith("/images/vod/") } >= 3 })
    }

    @Test fun withTheServerDownTheSplashStillFinishes() {
        AppRepository.setCredentials("http://127.0.0.1:1", "demo", "demo123")
        var finished = false
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent { SplashScreen { finished = true } }
        // Allows up to 16 seconds for every failing step to give up.
        assertTrue(TvScreen.waitFor(16_000) { finished })
        // Each step shows its mark, then its label: "!" for the two failed steps and ✓ for the
        // series step.
        assertEquals(listOf("!", "Canais ao vivo", "!", "Catálogo de filmes", "✓", "Séries"), TvScreen.texts().takeLast(6))
    }
}
