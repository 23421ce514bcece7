/*
 * Robolectric tests of the login flow started from MainActivity and of how credentials are kept.
 * save() stores host, user, password and server code through CredentialStore, each encrypted with
 * CredentialCipher, as an earlier session would. start() launches the activity, which then shows
 * the login form or goes past it. The tests check that a good login saves encrypted values and
 * that saved ones skip the form. They also check which failures clear the store: an expired or
 * rejected account clears it, an unreachable server keeps it, and values that can't be decrypted
 * load as Corrupted once and as Missing after.
 */
package unnamed

import androidx.activity.compose.TvScreen
import androidx.datastore.preferences.core.stringPreferencesKey
import com.notecel.prazplus.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StandInServer.shared
    private val context get() = RuntimeEnvironment.getApplication()
    private val store get() = CredentialStore(context)

    /**
     * Clears any session left by another test, so each one starts logged out.
     */
    @Before fun setUp() { AppRepository.clearSession() }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun save(host: String, user: String, pass: String) = runBlocking {
        store.saveCredentials(
            CredentialCipher.encrypt(host), CredentialCipher.encrypt(user),
            CredentialCipher.encrypt(pass), CredentialCipher.encrypt(host)
        )
    }

    private fun typeLogin(user: String, pass: String) {
        // The form's fields run host, user, password and then the button; Down moves focus to the
        // next one.
        TvScreen.type(server.url)
        TvScreen.press("down"); TvScreen.type(user)
        TvScreen.press("down"); TvScreen.type(pass)
        TvScreen.press("down"); TvScreen.press("enter")
    }

    @Test fun firstStartLogsInAndSavesEncrypted() {
        start()
        assertTrue(TvScreen.waitFor { "Senha" in TvScreen.texts() })

        typeLogin("demo", "errada")
        assertTrue(TvScreen.waitFor { "Usuário ou senha inválidos." in TvScreen.texts() })

        TvScreen.press("up")
        // Six backspaces erase the six letters of the wrong password typed before.
        repeat(6) { TvScreen.press("backspace") }
        TvScreen.type("demo123")
        TvScreen.press("down"); TvScreen.press("enter")
        assertTrue(TvScreen.waitFor { "Senha" !in TvScreen.texts() })

        assertEquals("demo", AppRepository.currentUser?.username)
        // AppRepository keeps the host with its trailing slash trimmed, while the store returns it
        // as typed.
        assertEquals(server.url.trimEnd('/'), AppRepository.getHost())
        val found = runBlocking { store.loadCredentials() } as CredentialState.Found
        assertEquals(listOf(server.url, "demo", "demo123", server.url), listOf(found.host, found.username, found.password, found.serverCode))
        val raw = runBlocking { credentialDataStore(context).data.first() }
        // The raw stored password differs from the plain text, so it was saved encrypted.
        assertNotEquals("demo123", raw[stringPreferencesKey("password")])
    }

    @Test fun savedCredentialsGoPastLogin() {
        save(server.url, "demo", "demo123")
        start()
        assertTrue(TvScreen.waitFor { AppRepository.currentUser != null })
        assertFalse("Senha" in TvScreen.texts())
        assertEquals("demo", AppRepository.getUsername())
    }

    @Test fun expiredAccountShowsResellerContactAndClears() {
        save(server.url, "vencido", "vencido123")
        start()
        assertTrue(TvScreen.waitFor { TvScreen.texts().any { "+55 11 90000-0003" in it } })
        // After the expired-account screen, the saved credentials are gone.
        assertEquals(CredentialState.Missing, runBlocking { store.loadCredentials() })
    }

    @Test fun rejectedCredentialsAreClearedButServerFailureKeepsThem() {
        save(server.url, "bloqueado", "bloq123")
        start()
        assertTrue(TvScreen.waitFor { "Senha" in TvScreen.texts() })
        assertEquals(CredentialState.Missing, runBlocking { store.loadCredentials() })

        // No answer comes from this address, so the login fails at the server rather than being
        // rejected, and the saved credentials stay.
        save("http://127.0.0.1:1/", "demo", "demo123")
        start()
        assertTrue(TvScreen.waitFor { "Senha" in TvScreen.texts() })
        assertTrue(runBlocking { store.loadCredentials() } is CredentialState.Found)
    }

    @Test fun undecryptableCredentialsAreWiped() {
        save(server.url, "demo", "demo123")
        // Clearing the cipher's shared preferences makes the saved values undecryptable. The first
        // load reports Corrupted and wipes them, so the second finds them Missing.
        context.getSharedPreferences("credential_cipher", 0).edit().clear().commit()
        assertEquals(CredentialState.Corrupted, runBlocking { store.loadCredentials() })
        assertEquals(CredentialState.Missing, runBlocking { store.loadCredentials() })
    }
}
