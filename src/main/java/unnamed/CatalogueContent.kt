/*
 * Builds the movie and series catalogue screen: a left column of the kind's categories, and a
 * right pane with a title, two filter chips and a grid of poster cards. Screen keeps its state in
 * remembered MutableValue holders. One effect loads the categories whenever the kind changes.
 * Another loads items through loadCategoryItems whenever the selected category or the favourites
 * filter changes. CategoryItemsContent draws the grid and turns each clicked EntryItem into a
 * DetailsUiState for onItemClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** A movie or series in a category's grid; [type] is the details' type ("vod" or "series"). */
data class EntryItem(val type: String, val id: String, val name: String?, val thumbnailUrl: String?, val containerExt: String?)

/** A category's items as a grid of poster cards; a card opens its item's details. */
class CategoryItemsContent(
    private val items: List<*>,
    private val dimens: Dimens,
    private val onItemClick: Function1<Any?, Any?>
) : Function3<BoxScope, RealComposer, Int, Unit> {
    /**
     * Called as a box's content lambda; the grid is drawn through ComposeBridge under the composer
     * it is given.
     */
    override fun invoke(scope: BoxScope, composer: RealComposer, changed: Int) = ComposeBridge.compose(composer) { Grid() }

    @Composable
    private fun Grid() {
        // Adaptive cells fit as many columns of at least 110 scaled dp as the width allows, with
        // 10 scaled dp gaps. If dimens.dp(110) is 110, a 600 dp width gives (600 + 10) / (110 +
        // 10) = 5 columns.
        LazyVerticalGrid(
            GridCells.Adaptive(Dp(dimens.dp(110))), Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(10))), verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(10)))
        ) {
            // Each element is cast to EntryItem, so the list must hold nothing else; any other
            // element throws ClassCastException when its cell is composed.
            items(items.size) { index ->
                val item = items[index] as EntryItem
                // The card gets only the item's name and thumbnail. A click builds a
                // DetailsUiState from the item, and item.id.toInt() throws NumberFormatException
                // for a non-numeric id.
                ResultCardKt.ResultCard(
                    item.name, dimens, null, null, item.thumbnailUrl, true, 0, null, null,
                    { onItemClick.invoke(DetailsUiState(item.id.toInt(), item.name, item.type, item.thumbnailUrl)) },
                    Composer.of(currentComposer), 0, 452
                )
            }
        }
    }
}

/**
 * The Filmes and Séries tabs: the kind's categories beside the chosen one's items, or beside the
 * favourites of that kind; an item opens its details.
 */
object Catalogue {
    /**
     * Composes Screen for the given kind under the real Compose composer wrapped by the given
     * Composer.
     */
    @JvmStatic
    fun show(kind: String, dimens: Dimens, onItemClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) { Screen(kind, dimens, onItemClick) }

    /** A toggle chip ("Todos", "Favoritos"), filled when [selected]. */
    @JvmStatic
    fun filterChip(label: String, selected: Boolean, dimens: Dimens, onClick: Function0<*>, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) {
            // The same rounded shape is used for the click outline and the fill, so focus and
            // background line up.
            val shape = RoundedCornerShape(Dp(dimens.dp(16)))
            // selected switches both the fill (accent or surface) and the text colour (onAccent or
            // textSecondary).
            BasicText(
                label,
                Modifier.then(Clickables.tvClickable(pr1.a, dimens, shape, false, false, onClick, 0).real)
                    .background(AppColors.color(if (selected) AppColors.accent() else AppColors.surface()), shape)
                    .padding(Dp(dimens.dp(14)), Dp(dimens.dp(6))),
                TextStyle(AppColors.color(if (selected) AppColors.onAccent() else AppColors.textSecondary()), dimens.dp(13).sp)
            )
        }

    @Composable
    private fun Screen(kind: String, dimens: Dimens, onItemClick: Function1<Any?, Any?>) {
        // Only the exact string "Séries" selects series details; any other kind, "Filmes"
        // included, is treated as movies.
        val detailsType = if (kind == "Séries") "series" else "vod"
        // Starts true, so the spinner shows before the category effect has had a chance to run.
        val isLoading = remember { MutableValue(true) }
        val error = remember { MutableValue(null) }
        val categories = remember { MutableValue(emptyList<CategoryItem>()) }
        // Null until CategoryLoadCoroutine, which receives this holder, or a category click sets
        // it.
        val selectedId = remember { MutableValue(null) }
        val favoritesOnly = remember { MutableValue(false) }
        val items = remember { MutableValue(emptyList<EntryItem>()) }
        val isLoadingItems = remember { MutableValue(false) }
        // Keyed on kind, so switching tabs cancels any category load still running and starts a
        // new one.
        LaunchedEffect(kind) { CategoryLoadCoroutine(kind, isLoading, error, categories, selectedId).invoke() }
        // Re-runs whenever the selection or the favourites flag changes, and cancels the earlier
        // run, so only the latest combination writes items. It also runs once at first
        // composition, with selectedId still null.
        LaunchedEffect(selectedId.value, favoritesOnly.value) {
            loadCategoryItems(kind, favoritesOnly.typed(), detailsType, items.typed(), selectedId.typed(), isLoadingItems.typed(), error.typed())
        }
        val text = TextStyle(AppColors.color(AppColors.textSecondary()), dimens.dp(14).sp)
        Row(Modifier.fillMaxSize().padding(top = Dp(dimens.dp(72)))) {
            // The category column is 190 scaled dp wide and scrolls on its own. The spinner sits
            // above the list while categories load.
            Column(Modifier.width(Dp(dimens.dp(190))).fillMaxHeight().verticalScroll(rememberScrollState()).padding(vertical = Dp(dimens.dp(16)))) {
                if (isLoading.value == true) CircularProgressIndicator(color = AppColors.color(AppColors.accent()))
                for (category in categories.value as List<*>) {
                    category as CategoryItem
                    // A category shows as selected only when the favourites filter is off and its
                    // id matches. A click turns the filter off and selects the category, which
                    // changes both effect keys above.
                    CategoryScreens.categoryItem(
                        category.categoryName, !(favoritesOnly.value as Boolean) && category.categoryId == selectedId.value, dimens,
                        ItemClickHandler { favoritesOnly.value = false; selectedId.value = category.categoryId }, Composer.of(currentComposer), 0
                    )
                }
            }
            Column(Modifier.weight(1f).padding(Dp(dimens.dp(24))), verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(16)))) {
                // The title is "Favoritos" while filtering, otherwise the selected category's
                // name, otherwise the kind itself; with nothing selected in Séries it reads
                // "Séries · Séries".
                val category = (categories.value as List<*>).firstOrNull { (it as CategoryItem).categoryId == selectedId.value } as CategoryItem?
                val title = if (favoritesOnly.value == true) "Favoritos" else category?.categoryName ?: kind
                BasicText("$title · $kind", style = text.copy(AppColors.color(AppColors.titleText()), dimens.dp(16).sp, FontWeight.Bold))
                Row(horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(8)))) {
                    filterChip("Todos", favoritesOnly.value == false, dimens, { favoritesOnly.value = false }, Composer.of(currentComposer), 0)
                    filterChip("Favoritos", favoritesOnly.value == true, dimens, { favoritesOnly.value = true }, Composer.of(currentComposer), 0)
                }
                val shown = items.value as List<*>
                // Branch order matters: an error message shows even while a load is running, and
                // the empty text appears only when neither load is running.
                when {
                    error.value != null -> BasicText(error.value as String, style = text)
                    isLoading.value == true || isLoadingItems.value == true -> CircularProgressIndicator(color = AppColors.color(AppColors.accent()))
                    shown.isEmpty() -> BasicText(if (favoritesOnly.value == true) "Nenhum favorito ainda." else "Nenhum item nesta categoria.", style = text)
                    else -> Box(Modifier.fillMaxSize()) { CategoryItemsContent(shown, dimens, onItemClick).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
