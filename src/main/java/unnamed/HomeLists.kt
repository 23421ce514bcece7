/*
 * Builds two full-screen title lists, favourites and watch history, on one shared layout. Each
 * entry point maps its store's records into ListEntry values once while it stays in composition.
 * It then hands them to TitleList with its own heading and empty message. TitleList draws a back
 * control and the heading, then either the empty message or an adaptive grid of result cards. A
 * card's click passes that entry's DetailsUiState to onOpen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** A title in one of the home's lists, with the details it opens. */
private class ListEntry(val title: String?, val subtitle: String?, val imageUrl: String?, val details: DetailsUiState)

/** A list screen: "Voltar" and the title, then a grid of poster cards, or [emptyText]. */
@Composable
private fun TitleList(title: String, emptyText: String, entries: List<ListEntry>, dimens: Dimens, onClose: ItemClickHandler, onOpen: (Any?) -> Any?) {
    /**
     * The padding is 28 dp at the sides and 16 dp at top and bottom, scaled by dimens like every
     * size here.
     */
    Column(Modifier.fillMaxSize().padding(Dp(dimens.dp(28)), Dp(dimens.dp(16))), verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(12)))) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(16)))) {
            BasicText(
                "Voltar", Clickables.tvClickable(pr1.a, dimens, null, false, false, onClose, 4).real.padding(Dp(dimens.dp(8))),
                TextStyle(AppColors.color(AppColors.textSecondary()), dimens.dp(14).sp)
            )
            BasicText(title, style = TextStyle(AppColors.color(AppColors.textPrimary()), dimens.dp(20).sp, FontWeight.Bold))
        }
        if (entries.isEmpty()) {
            BasicText(emptyText, style = TextStyle(AppColors.color(AppColors.textSecondary()), dimens.dp(14).sp))
            // Leaving the Column here means an empty list composes no grid at all.
            return@Column
        }
        LazyVerticalGrid(
            GridCells.Adaptive(Dp(dimens.dp(110))), Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(10))), verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(10)))
        ) {
            items(entries.size) { index ->
                val entry = entries[index]
                ResultCardKt.ResultCard(
                    entry.title, dimens, null, entry.subtitle, entry.imageUrl, true, 0, null, null,
                    { onOpen.invoke(entry.details) }, Composer.of(currentComposer), 0, 452
                )
            }
        }
    }
}

/** Favoritos: the starred movies and series; one opens its details. */
object FavoritesScreenKt {
    @JvmStatic
    fun FavoritesScreen(changed: Int, composer: Composer, onClose: ItemClickHandler, onOpen: (Any?) -> Any?, dimens: Dimens) = ComposeBridge.compose(composer.real) {
        // remember has no keys, so the favourites are read once per entry into composition. A
        // change to the store while the screen shows does not appear.
        val entries = remember {
            // Favourites pass no subtitle. The card gets the name and thumbnail, and the details
            // get the content id and type.
            FavoritesStore.loadAll().map { ListEntry(it.name, null, it.thumbnailUrl, DetailsUiState(it.contentId, it.name, it.contentType, it.thumbnailUrl)) }
        }
        TitleList("Favoritos", "Nenhum favorito ainda.", entries, dimens, onClose, onOpen)
    }
}

/** Histórico: the titles watched most recently, newest first; one opens its details. */
object ChannelScreensKt {
    @JvmStatic
    fun ChannelScreen(changed: Int, composer: Composer, onClose: ItemClickHandler, onOpen: (Any?) -> Any?, dimens: Dimens) = ComposeBridge.compose(composer.real) {
        val entries = remember {
            // Fifty recent entries are requested, and each is cast to ResumeEntry. Its episode
            // label becomes the card subtitle, and its episode id is carried into the details.
            ResumeRepository.getRecent(50).map {
                val entry = it as ResumeRepository.ResumeEntry
                ListEntry(entry.title, entry.episodeLabel, entry.posterUrl, DetailsUiState(entry.refId, entry.title, entry.type, entry.posterUrl, episodeId = entry.episodeId))
            }
        }
        TitleList("Histórico", "Nada assistido ainda.", entries, dimens, onClose, onOpen)
    }
}
