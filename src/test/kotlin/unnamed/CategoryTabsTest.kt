package unnamed

import android.app.Activity
import androidx.activity.compose.TvScreen
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTabsTest {
    private val server = StandInServer.shared
    /**
     * Holds the last value passed to onOpen, so a test can check what a click opened.
     */
    private var opened: Any? = null
    private val onOpen: (Any?) -> Any? = { opened = it; Unit }

    @Before fun logIn() {
        AppRepository.clearSession()
        AppRepository.setCredentials(server.url, "demo", "demo123")
    }

    @After fun tearDown() { server.catalogueDelayMillis = 0 }

    /** A tab's entry inside the screen, with the scale object, as HomeTabsScreens calls it (flags 390). */
    private fun show(entry: @Composable (Dimens) -> Unit) {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContent {
            // BoxWithConstraints supplies the ContentScope from which ScaleResolver derives the
            // Dimens handed to the entry.
            BoxWithConstraints(Modifier.fillMaxSize()) { entry(ScaleResolver.resolve(ContentScope(this))) }
        }
    }

    /**
     * The current screen texts serve as the failure message, so a timeout shows what was on
     * screen.
     */
    private fun waitFor(text: String) = assertTrue(TvScreen.texts().toString(), TvScreen.waitFor { text in TvScreen.texts() })

    /** The poster has loaded when its description shows beside the title. */
    private fun waitForPoster(title: String) = assertTrue(TvScreen.waitFor { TvScreen.texts().count { it == title } == 2 })

    /**
     * The trailing slash is trimmed so that paths starting with "/" join without doubling it.
     */
    private fun image(path: String) = server.url.trimEnd('/') + path

    @Test fun moviesAndSeriesListCategoriesItemsFavouritesAndOpenDetails() {
        // Alvo Duplo is marked as a favourite before the screen is shown, so the Favoritos tab has
        // one item to list.
        FavoritesStore.toggleContent(FavoriteItem(1002, "vod", "Alvo Duplo", image("/images/vod/1002.png"), "mkv"))
        show { ComparatorFactory.showPlaceholder("Filmes", it, onOpen, Composer.of(currentComposer), 390) }
        // The header joins the selected category and the screen name; the first category is chosen
        // by default.
        waitFor("Ação · Filmes")
        assertTrue(TvScreen.texts().containsAll(listOf("Ação", "Netflix", "Todos", "Favoritos")))
        waitForPoster("Fuga na Serra")
        // Favoritos chosen while a category still loads lists the favourites.
        server.catalogueDelayMillis = 2_000
        TvScreen.click("Netflix")
        TvScreen.click("Favoritos")
        waitForPoster("Alvo Duplo")
        // Reset so that the next category loads at once.
        server.catalogueDelayMillis = 0
        TvScreen.click("Netflix")
        waitForPoster("Casamento de Verão")
        // Switching category replaces the previous items instead of adding to them.
        assertFalse("Fuga na Serra" in TvScreen.texts())
        TvScreen.click("Favoritos")
        waitForPoster("Alvo Duplo")
        assertFalse("Casamento de Verão" in TvScreen.texts())
        TvScreen.click("Alvo Duplo")
        // A click reports the id, title, type and poster URL of the item.
        assertEquals(DetailsUiState(1002, "Alvo Duplo", "vod", image("/images/vod/1002.png")), opened)

        show { ComparatorFactory.showPlaceholder("Séries", it, onOpen, Composer.of(currentComposer), 390) }
        waitFor("Drama · Séries")
        waitForPoster("Cidade Partida")
        TvScreen.click("Cidade Partida")
        assertEquals(DetailsUiState(501, "Cidade Partida", "series", image("/images/series/501.png")), opened)
    }

    @Test fun kidsListTheirKidAndAnimeCategoriesWithItems() {
        show { CategoryScreens.categoriesScreen(it, onOpen, Composer.of(currentComposer), 390) }
        waitFor("Infantil · Crianças")
        val texts = TvScreen.texts()
        // The kids screen lists only the kids and anime categories; Drama and Ação are left out.
        assertTrue(texts.toString(), "Animes" in texts && "Drama" !in texts && "Ação" !in texts)
        waitForPoster("Turma do Quintal")
        TvScreen.click("Animes")
        waitFor("Animes · Crianças")
        waitForPoster("Ninjutsu Kun")
        assertFalse("Turma do Quintal" in TvScreen.texts())
        TvScreen.click("Ninjutsu Kun")
        assertEquals(DetailsUiState(701, "Ninjutsu Kun", "series", image("/images/series/701.png")), opened)
    }
}
