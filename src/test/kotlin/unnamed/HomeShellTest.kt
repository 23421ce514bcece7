/*
 * Starts MainActivity under Robolectric with encrypted credentials already saved, then tests the
 * home shell through key presses and clicks. Each test first clears the session and the credential
 * store, so an activity with nothing stored opens on the login form. startHome saves the four
 * encrypted values before setup() and waits for the tab row. The remaining checks cover the tabs,
 * the days-left and trial labels, the hero's focus pause, the nav icons with Back, logging out, an
 * expired login and the double Back needed to exit.
 */
package unnamed

import androidx.activity.compose.TvScreen
import com.notecel.prazplus.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The home shell from the start command: tabs, top bar, its screens, log-out and Back. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val server = StandInServer.shared
    /**
     * A getter, so each access builds a new CredentialStore over the application context. The
     * stored data persists between instances.
     */
    private val store get() = CredentialStore(RuntimeEnvironment.getApplication())
    private val tabs = listOf("Recomendações", "Ao Vivo", "Jogos", "Filmes", "Séries", "Crianças")

    @Before fun setUp() { AppRepository.clearSession(); runBlocking { store.clear() } }

    private fun startHome(user: String = "demo", pass: String = "demo123") = Robolectric.buildActivity(MainActivity::class.java).also {
        // The credentials must be stored before setup() so the activity finds them on start. The
        // tab row can take up to 20 s to appear.
        runBlocking { store.saveCredentials(CredentialCipher.encrypt(server.url), CredentialCipher.encrypt(user), CredentialCipher.encrypt(pass), CredentialCipher.encrypt(server.url)) }
        it.setup()
        assertTrue(TvScreen.waitFor(20_000) { "Jogos" in TvScreen.texts() })
    }

    private fun waitFor(condition: (List<String>) -> Boolean) = assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { condition(TvScreen.texts()) })

    @Test fun homeShowsTheTabsAndTheDaysLeftAndTheDpadOpensATab() {
        startHome()
        assertTrue(TvScreen.texts().containsAll(tabs))
        // A days-left label such as "1 dia" or "30 dias".
        assertTrue(TvScreen.texts().any { Regex("\\d+ dias?").matches(it) })
        // Five right presses from the first tab land on the sixth tab, Crianças.
        repeat(5) { TvScreen.press("right") }
        TvScreen.press("enter")
        waitFor { texts -> texts.any { it.endsWith("· Crianças") } }
    }

    /** The home's hero carousel (HomeScreenKt) holds while its button has the focus, and moves on when the focus leaves it. */
    @Test fun theHeroHoldsWhileItsButtonHasTheFocus() {
        startHome()
        waitFor { "Filme  ★ 7,4" in it }
        TvScreen.press("down")
        // The first down press moves the focus onto the hero's button. assertFalse means the hero
        // text never changed during the 8 s wait.
        assertFalse(TvScreen.waitFor(8_000) { "Filme  ★ 7,4" !in TvScreen.texts() })
        TvScreen.press("down")
        waitFor { "Filme  ★ 6,0" in it }
    }

    @Test fun trialAccountShowsTheTestCountdown() {
        startHome("teste", "teste123")
        waitFor { texts -> texts.any { it.startsWith("TESTE · ") } }
    }

    @Test fun navIconsOpenTheirScreensAndBackClosesThem() {
        startHome()
        // Buscar has no expected text, so for that icon the check only confirms the tabs left the
        // screen.
        for ((icon, shown) in listOf("Buscar" to null, "Favoritos" to "Nenhum favorito ainda.", "Histórico" to "Nada assistido ainda.", "Configurações" to "Minha Conta")) {
            TvScreen.click(icon)
            waitFor { "Jogos" !in it && (shown == null || shown in it) }
            TvScreen.press("back")
            waitFor { "Jogos" in it }
        }
    }

    @Test fun sairLogsOutAndARestartShowsLogIn() {
        startHome()
        TvScreen.click("Configurações")
        waitFor { "Minha Conta" in it }
        TvScreen.click("Minha Conta")
        waitFor { "Sair" in it }
        TvScreen.click("Sair")
        waitFor { "Senha" in it }
        // Logging out clears the stored credentials as well as the in-memory user.
        assertEquals(CredentialState.Missing, runBlocking { store.loadCredentials() })
        assertEquals(null, AppRepository.currentUser)
        // A new activity started after logout shows the login form again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "Senha" in it }
    }

    @Test fun expiredAccountLoggingInGetsTheResellerContact() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "Senha" in it }
        // The login fields are filled in order: server URL, user, password. The last down press
        // then reaches the button, which enter presses.
        TvScreen.type(server.url)
        TvScreen.press("down"); TvScreen.type("vencido")
        TvScreen.press("down"); TvScreen.type("vencido123")
        TvScreen.press("down"); TvScreen.press("enter")
        waitFor { texts -> texts.any { "+55 11 90000-0003" in it } }
        // An expired login leaves no credentials stored.
        assertEquals(CredentialState.Missing, runBlocking { store.loadCredentials() })
    }

    @Test fun backOnTheHomeAsksForASecondBackThenExits() {
        // The first Back only shows the toast and the activity keeps running. The second Back
        // finishes it.
        val activity = startHome().get()
        TvScreen.press("back")
        assertEquals("Pressione voltar novamente para sair", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        TvScreen.press("back")
        assertTrue(activity.isFinishing)
    }
}
