package unnamed

import android.content.Intent
import androidx.activity.compose.TvScreen
import com.notecel.prazplus.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * The same server instance that the other tests use; its paths list records every request, so
     * asserts only check whether a path is present.
     */
    private val server = StandInServer.shared

    @Before fun setUp() = AppRepository.clearSession()
    @After fun tearDown() { System.setProperty("update.url", server.url + "update") }

    /** Starts the program with the update server offering [sample] of stubs/data/update.json. */
    private fun start(sample: String): MainActivity {
        // Set before the Activity is built so that the start-up check reads this sample.
        System.setProperty("update.url", server.url + "update?sample=$sample")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test fun noNewerVersionGoesOnToLogIn() {
        val activity = start("current")
        assertTrue(TvScreen.waitFor { "Senha" in TvScreen.texts() })
        assertTrue("/update" in server.paths)
        assertFalse("Nova versão disponível" in TvScreen.texts())
        // No Activity was started, so no installer was opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test fun newerVersionDownloadsAndOpensTheInstaller() {
        val activity = start("newer")
        assertTrue(TvScreen.waitFor { "Atualizar" in TvScreen.texts() })
        assertFalse("Senha" in TvScreen.texts())
        TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { TvScreen.texts().any { it.startsWith("Baixando") && it.endsWith("%") } })
        // Once the download finishes the app goes on to log-in, while the installer intent is
        // already queued.
        assertTrue(TvScreen.waitFor { "Senha" in TvScreen.texts() })
        assertFalse("Nova versão disponível" in TvScreen.texts())

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The APK is passed through the app's FileProvider as a content URI with a read grant, so
        // the installer can open it without a file path.
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.notecel.prazplus.fileprovider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The URI's last segment names the file in the external downloads folder, and its bytes
        // must equal the server's APK byte for byte.
        val file = activity.getExternalFilesDir("downloads")!!.resolve(intent.data!!.lastPathSegment!!)
        assertArrayEquals(server.apk("prazplus-2.apk"), file.readBytes())
    }

    /**
     * Two activities in one test: the first sample fails while downloading, and the second
     * downloads a file whose checksum does not match.
     */
    @Test fun failedDownloadAndBadChecksumShowTheirErrors() {
        start("missing-apk")
        assertTrue(TvScreen.waitFor { "Atualizar" in TvScreen.texts() })
        TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { "Falha ao baixar a atualização. Tente novamente." in TvScreen.texts() })

        val activity = start("bad-checksum")
        assertTrue(TvScreen.waitFor { "Atualizar" in TvScreen.texts() })
        TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { "Arquivo baixado não pôde ser verificado. Tente novamente." in TvScreen.texts() })
        // After a checksum error the prompt stays up for another try, and no installer is started.
        assertTrue("Atualizar" in TvScreen.texts())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
