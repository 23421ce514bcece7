/*
 * Robolectric UI tests of the search screen against the shared StandInServer. Each test logs in
 * with demo credentials, shows SearchScreenContent in a plain Activity, types on the on-screen
 * keyboard by clicking key labels through TvScreen, and then waits for the texts it expects. The
 * titles and totals asserted come from the server's catalogue, and opened records whatever the
 * open-item callback receives.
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
class SearchScreenTest {
    private val server = StandInServer.shared
    private var opened: Any? = null

    @Before fun logIn() {
        // Cleared first, so no session from an earlier test carries over.
        AppRepository.clearSession()
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    /** SearchScreenContent as HomeTabsScreens calls it: flags 432, the close and open-item callbacks, the scale object. */
    private fun show() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                SearchScreenKt.SearchScreenContent(
                    432, Composer.of(currentComposer), ItemClickHandler { Unit }, { opened = it; Unit },
                    ScaleResolver.resolve(ContentScope(this))
                )
            }
        }
    }

    private fun keys(vararg labels: String) = labels.forEach { TvScreen.click(it) }

    /**
     * On failure, the message lists the texts that were on screen.
     */
    private fun waitFor(text: String) = assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { text in TvScreen.texts() })

    @Test fun theKeyboardFiltersMoviesAndSeries() {
        show()
        waitFor("Apagar")
        // Each action key has room for its 16 dp icon or label (21 px at this density).
        for (key in listOf("Apagar", "Limpar", "123")) assertTrue(key, TvScreen.width(key) >= 21)
        keys("A", "L")
        waitFor("Total: 2")
        val texts = TvScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Resultados para \"AL\"", "Alvo Duplo", "6,0", "Turma do Quintal", "7,0")))
        // Waits for the title to appear twice, which the message ties to the posters having
        // loaded.
        assertTrue("posters show", TvScreen.waitFor { TvScreen.texts().count { it == "Alvo Duplo" } == 2 })
        keys("Apagar")
        waitFor("Total: 5")
        // Limpar empties the query and Espaço adds a space, so the query typed is "FUGA NA".
        keys("Limpar", "F", "U", "G", "A", "Espaço", "N", "A")
        waitFor("Resultados para \"FUGA NA\"")
        waitFor("Total: 1")
        assertTrue("Fuga na Serra" in TvScreen.texts())
        // 123 switches the keyboard to digits; the query "1" matches nothing.
        keys("Limpar", "123", "1")
        waitFor("Nenhum resultado pra \"1\".")
    }

    @Test fun anOpenedResultGoesToItsDetailsAndTheHistory() {
        show()
        waitFor("Nada pesquisado ainda — comece digitando.")
        keys("C", "I", "D")
        assertTrue(TvScreen.waitFor { TvScreen.texts().count { it == "Cidade Partida" } == 2 })
        keys("Cidade Partida")
        // The server URL is trimmed of its trailing slash, so the image URL has exactly one slash
        // before images.
        assertEquals(DetailsUiState(501, "Cidade Partida", "series", server.url.trimEnd('/') + "/images/series/501.png", rating = "8,1"), opened)
        // A second activity shows the screen again, and "Já pesquisado" proves the earlier search
        // was kept.
        show()
        waitFor("Já pesquisado")
        assertTrue(TvScreen.waitFor { "Cidade Partida" in TvScreen.texts() })
    }

    @Test fun aCatalogueThatFailsShowsTheError() {
        // Port 1 on the local host, where the catalogue request fails and the screen must show its
        // error text.
        AppRepository.setCredentials("http://127.0.0.1:1", "demo", "demo123")
        show()
        keys("A")
        waitFor("Não foi possível carregar o catálogo.")
    }
}
