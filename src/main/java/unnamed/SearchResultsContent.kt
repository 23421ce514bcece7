/*
 * Shows the search panel as an adaptive grid, with one cell per entry drawn by ResultItemRenderer.
 * The grid lists the history when showingHistory is set and the current results otherwise.
 * ResultCard is the poster card that these cells and other rows use; it sizes the poster, trims
 * its texts and hides parts of itself according to the defaults bits.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** The search's results panel: a grid of poster cards, the results or, with no query, the history. */
class SearchResultsContent(
    private val metrics: Dimens,
    private val showingHistory: Boolean,
    private val onOpenItem: (Any?) -> Any?,
    private val results: List<*>,
    private val history: ChannelListState
) : Function3<BoxScope, RealComposer, Int, Unit> {
    /**
     * The BoxScope and changed mask are not used. The grid is composed through the composer that
     * Compose passed in.
     */
    override fun invoke(scope: BoxScope, composer: RealComposer, changed: Int) = ComposeBridge.compose(composer) { Grid() }

    @Composable
    private fun Grid() {
        // The history is read from its state on each composition, so a new history list redraws
        // the grid. The results are the list captured at construction.
        val items = if (showingHistory) history.value as List<*> else results
        // The renderer indexes into items. The full results list is passed along too, even while
        // the history is shown.
        val renderer = ResultItemRenderer(items, metrics, onOpenItem as (Any?) -> Any?, results)
        LazyVerticalGrid(
            GridCells.Adaptive(Dp(metrics.dp(110))), Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(Dp(metrics.dp(10))), verticalArrangement = Arrangement.spacedBy(Dp(metrics.dp(10)))
        ) {
            // The grid has one cell per item. Each cell's index goes to the renderer with a
            // wrapped current composer and a zero changed mask.
            items(items.size) { index -> renderer.invoke(this, index, Composer.of(currentComposer), 0) }
        }
    }
}

/** The app's poster card, in the rows, the search and the catalogue. */
object ResultCardKt {
    /**
     * A poster with its title, [subtitle] (the rating), a progress bar when [progress] is given and
     * a [caption] under it; [fill] fills the cell's width, else the card is [width] dp wide. Set
     * bits of [defaults] take the defaults: bit 2 the modifier, 6 the width (120), 7 and 8 none.
     */
    @JvmStatic
    fun ResultCard(
        title: String?, dimens: Dimens, modifier: sr1?, subtitle: String?, imageUrl: String?, fill: Boolean, width: Int,
        progress: Float?, caption: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int
    ) = ComposeBridge.compose(composer.real) {
        // Bit 6 (64) selects the default width. For example, defaults = 68 (64 | 4) gives a width
        // of 120 and a plain Modifier, whatever width and modifier were passed.
        val cardWidth = if (defaults and 64 != 0) 120 else width
        // A null modifier also falls back to a plain Modifier, even when bit 2 is clear.
        val base = if (defaults and 4 != 0 || modifier == null) Modifier else modifier.real
        val sized = if (fill) base.fillMaxWidth() else base.width(Dp(dimens.dp(cardWidth)))
        val text = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = dimens.dp(12).sp)
        val shape = RoundedCornerShape(Dp(dimens.dp(8)))
        Column(sized, verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(4)))) {
            // The click handling is added before clipping and the background after it, so the
            // surface colour fills only the rounded shape. The 2:3 ratio makes a card 120 wide
            // give a poster 180 tall.
            Box(
                Modifier.then(Clickables.tvClickable(pr1.a, dimens, shape, false, false, onClick, 0).real)
                    .fillMaxWidth().aspectRatio(2f / 3f).clip(shape).background(AppColors.color(AppColors.surface()))
            ) {
                AsyncImages.image(imageUrl, title, Modifier.fillMaxSize(), ContentScale.Crop)
                // Bit 7 (128) hides the bar even when progress is given. A progress of 0.4 draws a
                // strip 40% of the poster's width along its bottom edge.
                if (progress != null && defaults and 128 == 0) {
                    Box(Modifier.align(androidx.compose.ui.Alignment.BottomStart).fillMaxWidth(progress).height(Dp(dimens.dp(3))).background(AppColors.color(AppColors.accent())))
                }
            }
            BasicText(title.orEmpty(), style = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) BasicText(subtitle, style = text.copy(color = AppColors.color(AppColors.textSecondary())), maxLines = 1)
            // Bit 8 (256) hides the caption in the same way. The subtitle has no such bit and
            // shows whenever it is non-null.
            if (caption != null && defaults and 256 == 0) BasicText(caption, style = text.copy(color = AppColors.color(AppColors.textMuted())), maxLines = 1)
        }
    }
}
