/*
 * Robolectric UI tests of the settings screen, shown in a plain Activity and driven by D-pad key
 * presses through TvScreen. logIn signs in against the shared StandInServer and stores the session
 * in AppRepository, so the account section has data to show. switchOn reads a switch's state from
 * the pixels of the rendered frame, because the tests check what is drawn. Key sequences depend on
 * the screen's focus order: each "enter" acts on whatever row the preceding moves reached.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StandInServer.shared

    /** SettingsContent as HomeTabsScreens calls it: the scale object, two click handlers, flags 48. */
    private fun show(onBack: () -> Unit = {}, onLogout: () -> Unit = {}) {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                SettingsScreen.SettingsContent(
                    ScaleResolver.resolve(ContentScope(this)), ItemClickHandler { onBack() },
                    ItemClickHandler { onLogout() }, Composer.of(currentComposer), 48
                )
            }
        }
    }

    /** Signs in as log-in does: the repository keeps the account and its Session. */
    private fun logIn(user: String, pass: String): Session {
        // getOrThrow makes a failed sign-in fail the test here, before any screen is shown.
        val session = runBlocking { AppRepository.fetchAuthResult(server.url, user, pass) }.getOrThrow()
        AppRepository.setCredentials(server.url, user, pass)
        AppRepository.setCurrentUser(session)
        return session
    }

    private fun keys(vararg names: String) = names.forEach { TvScreen.press(it) }

    /**
     * Whether the switch in the row labelled [label] shows the accent colour (blue well above
     * red, also under the focused row's overlay), i.e. is on.
     */
    private fun switchOn(label: String): Boolean {
        // Searches the unmerged semantics tree, so a text node is found even if a parent merges
        // its children.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val text = TvScreen.scene!!.semanticsOwners.firstNotNullOf { find(it.unmergedRootSemanticsNode) }.boundsInRoot
        val bitmap = Bitmap.makeFromImage(TvScreen.frame())
        val y = text.center.y.toInt()
        // Scans the row through the label's vertical centre, from its right edge to the frame's
        // edge. For example, 0xFF2060E0 has blue 224 and red 32, a gap of 192, which is above 100,
        // so the switch counts as on.
        return (text.right.toInt() until bitmap.width).any { x ->
            val argb = bitmap.getColor(x, y)
            (argb and 0xFF) - (argb shr 16 and 0xFF) > 100
        }
    }

    @Test fun accountShowsTheSessionOfTheLogIn() {
        for ((user, pass, status) in listOf(Triple("teste", "teste123", "Teste"), Triple("demo", "demo123", "Ativo"), Triple("vencido", "vencido123", "Inativo"))) {
            val session = logIn(user, pass)
            show()
            // Four moves down and enter open the account section, which shows "Minha Conta".
            keys("down", "down", "down", "down", "enter")
            // expiresAt is in seconds; multiplying by 1000 gives the milliseconds Date needs, and
            // the date is formatted in Brazilian day/month/year style.
            val date = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).format(Date(session.expiresAt!! * 1000))
            val days = session.daysLeft!!
            val texts = TvScreen.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Minha Conta", "Usuário", user, "Status", status, "Validade")))
            // The singular "dia restante" is used only when exactly one day is left.
            assertTrue(texts.toString(), "$date · $days ${if (days == 1L) "dia restante" else "dias restantes"}" in texts)
        }
    }

    @Test fun menuSwitchesSectionsAndConfigSwitchesToggle() {
        show()
        keys("down", "down", "down", "enter")
        assertTrue("Não há nenhuma notificação." in TvScreen.texts())
        keys("down", "down", "down", "enter")
        assertTrue(TvScreen.texts().containsAll(listOf("Reprodução", "Legendas", "Idioma da legenda", "ExoPlayer")))
        assertTrue(switchOn("Legendas"))
        keys("right", "right", "enter")
        // The switch is redrawn after the toggle, so the check waits instead of reading the frame
        // once.
        assertTrue(TvScreen.waitFor { !switchOn("Legendas") })
        keys("left", "down", "down", "enter")
        assertTrue(TvScreen.texts().containsAll(listOf("Controle Parental", "Bloquear conteúdo adulto")))
        assertFalse(switchOn("Bloquear conteúdo adulto"))
        keys("right", "enter")
        assertTrue(TvScreen.waitFor { switchOn("Bloquear conteúdo adulto") })
        keys("left", "down", "enter")
        assertTrue("Em breve." in TvScreen.texts())
    }

    @Test fun backAndLogOutCallTheirCallbacks() {
        logIn("demo", "demo123")
        var back = 0
        var logout = 0
        show(onBack = { back++ }, onLogout = { logout++ })
        keys("down", "enter")
        // One down and enter reach the back row, which calls onBack only.
        assertEquals(1 to 0, back to logout)
        keys("down", "down", "down", "enter", "right", "enter")
        // After the log-out confirmation, "Sair" is still on screen and onLogout has been called
        // once.
        assertTrue("Sair" in TvScreen.texts())
        assertEquals(1 to 1, back to logout)
    }
}
