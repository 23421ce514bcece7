/*
 * Builds two pieces of the home screen's content. HeroSlide draws one hero item full size: a
 * poster behind a bottom-left block of title, type and rating, and a focusable details button. It
 * reports that button's focus to the carousel's controller and pause flag. SelectableRowContent
 * fills a lazy list with one result card per row entry, and each card hands its entry to the
 * selection callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * The hero's slide for one item (the carousel cross-fades between them): its poster, title and
 * rating, and the "Ver detalhes" button that opens it. While the button has the focus the
 * carousel is paused.
 */
class HeroSlide(
    private val dimens: Dimens, private val controller: HeroController, private val onItemClick: (Any?) -> Any?, private val paused: ChannelListState, private val kind: Int
) : Function3<Any?, RealComposer, Int, Unit> {
    /**
     * The item is cast to HomeCardItem, so the carousel must pass only those. The changed flags
     * are not used.
     */
    override fun invoke(item: Any?, composer: RealComposer, changed: Int) = ComposeBridge.compose(composer) { Slide(item as HomeCardItem) }

    @Composable
    private fun Slide(item: HomeCardItem) {
        val text = TextStyle(color = AppColors.color(AppColors.textPrimary()))
        val shape = RoundedCornerShape(Dp(dimens.dp(10)))
        Box(Modifier.fillMaxSize()) {
            // Cropped to fill the whole slide, so the text block below draws over the poster.
            AsyncImages.image(item.posterUrl, item.title, Modifier.fillMaxSize(), ContentScale.Crop)
            // Anchored bottom-left with 24 scaled dp to the sides and 36 above and below, and its
            // children 8 scaled dp apart.
            Column(
                Modifier.align(Alignment.BottomStart).padding(Dp(dimens.dp(24)), Dp(dimens.dp(36))),
                verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(8)))
            ) {
                BasicText(item.title, style = text.copy(fontSize = dimens.dp(28).sp, fontWeight = FontWeight.Bold), maxLines = 1, overflow = TextOverflow.Ellipsis)
                BasicText("${item.type}  ★ ${item.rating}", style = text.copy(fontSize = dimens.dp(13).sp, color = AppColors.color(AppColors.textSecondary())))
                // Focus is both stored in the controller and written to the pause state. Gaining
                // it pauses the carousel and losing it clears the pause, so the slide cannot
                // change under a focused button.
                val button = Modifier.focusRequester(controller.requester).onFocusChanged {
                    controller.focused = it.isFocused
                    paused.setValue(it.isFocused)
                }.then(Clickables.tvClickable(pr1.a, dimens, shape, false, false, { onItemClick.invoke(item) }, 0).real)
                Box(button.background(AppColors.color(AppColors.accent()), shape).padding(Dp(dimens.dp(18)), Dp(dimens.dp(8)))) {
                    BasicText("Ver detalhes", style = text.copy(fontSize = dimens.dp(13).sp, fontWeight = FontWeight.SemiBold))
                }
            }
        }
    }
}

/** renderSelectableRow's list content: a poster card per entry; a card opens its entry. */
class SelectableRowContent(
    private val rowEntries: List<*>, private val dimens: Dimens, private val orderState: ChannelListState, private val onSelection: (Any?) -> Any?,
    private val scope: j20, private val density: ScreenDensity, private val listState: ListState
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? {
        (list as LazyListScope).items(rowEntries.size) { index ->
            val entry = rowEntries[index] as HomeCardItem
            // The card's click hands the entry itself to onSelection, not its index.
            ResultCardKt.ResultCard(
                entry.title, dimens, null, entry.rating, entry.posterUrl, false, 90, null, null, { onSelection.invoke(entry) },
                Composer.of(currentComposer), 0, 388
            )
        }
        return Unit
    }
}
