package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

// The details screen's click, focus and effect lambdas, under the names DetailsScreenKt builds.

/** A Boolean state's action: 7 and 14 toggle it, 8, 11 and 13 set it, 9, 10 and 12 clear it. */
class BooleanStateAction(private val state: ChannelListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7, 14 -> state.setValue(!(state.value as Boolean))
            8, 11, 13 -> state.setValue(true)
            9, 10, 12 -> state.setValue(false)
        }
        return Unit
    }
}

/** Calls the back callback (kind 1). */
class BackAction(private val onBack: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onBack.invoke()
}

/** Tela Cheia (kind 0): plays, in fullscreen. */
class FullscreenPlayAction(private val playing: ChannelListState, private val fullscreen: ChannelListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        playing.setValue(true)
        fullscreen.setValue(true)
        return Unit
    }
}

/** Favoritar (kind 4): stars or unstars the item, then moves the tick so the label is read again. */
class FavoriteToggleAction(private val coverUrl: String?, private val details: ChannelListState, private val tick: nt1, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val item = details.value as DetailsUiState
        FavoritesStore.toggle(item.id, item.type, item.title, coverUrl)
        tick.intValue += 1
        return Unit
    }
}

/** A season chosen in the menu (kind 0). */
class SeasonSelectAction(private val kind: Int, private val season: nt1) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (season as MutableIntState).intValue = value as Int
        return Unit
    }
}

/**
 * The player's end: a series goes on to the next episode (across seasons, in season order); at
 * the end of a series, or of a movie, playback stops and fullscreen closes.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackEndHandler(
    private val isSeries: Boolean, private val episode: Episode?, private val episodes: ChannelListState, private val selectedEpisode: ChannelListState,
    private val playing: ChannelListState, private val fullscreen: ChannelListState
) : () -> Any? {
    override fun invoke(): Any? {
        val all = (episodes.value as Map<String, List<Episode>>).entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }.flatMap { it.value }
        val next = if (isSeries && episode != null) all.getOrNull(all.indexOfFirst { it.id == episode.id } + 1) else null
        if (next != null) {
            selectedEpisode.setValue(next)
        } else {
            playing.setValue(false)
            fullscreen.setValue(false)
        }
        return Unit
    }
}

/** An episode row's click (kind 2): plays that episode; the one already playing goes fullscreen. */
class EpisodeClickAction(private val current: Episode?, private val playing: ChannelListState, private val fullscreen: ChannelListState, private val selectedEpisode: ChannelListState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val episode = value as Episode
        if (playing.value == true && episode.id == current?.id) {
            fullscreen.setValue(true)
        } else {
            selectedEpisode.setValue(episode)
            playing.setValue(true)
        }
        return Unit
    }
}

/** A similar title's click (kinds 0 and 1, the inline row and the panel): opens its details. */
class SimilarItemClickAction(private val item: SimilarItem, private val details: ChannelListState, private val synopsisExpanded: ChannelListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val current = details.value as DetailsUiState
        details.setValue(DetailsUiState(item.id, item.name, item.type, item.poster, similar = current.similar - item, rating = item.rating))
        synopsisExpanded.setValue(false)
        return Unit
    }
}

/** The panel's offset (kind 0): its vertical offset in pixels. */
class PanelOffsetLambda(private val kind: Int, private val offsetPx: Float) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = IntOffset(0, offsetPx.roundToInt())
}

/** Dragging the panel's handle: the drag offset follows the finger; on release it rises or lowers. */
class PanelDragHandler(private val panelOffset: Float, private val dragOffset: ChannelListState, private val collapsedOffset: Float, private val panelExpanded: ChannelListState) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        fun current() = dragOffset.value as Float? ?: panelOffset
        detectVerticalDragGestures(onDragEnd = {
            panelExpanded.setValue(current() < collapsedOffset / 2)
            dragOffset.setValue(null)
        }) { _, dy -> dragOffset.setValue((current() + dy).coerceIn(0f, collapsedOffset)) }
    }
}

/** Scrolls the episode list to the playing episode. */
class EpisodeScrollEffect(private val episodes: List<*>, private val listState: ListState, private val playingEpisodeId: String?, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        val index = episodes.indexOfFirst { (it as Episode).id == playingEpisodeId }
        if (playingEpisodeId != null && index >= 0) listState.scrollToItem(index)
    }
}

/**
 * The subtitle search for the item or episode under [progressKey]: the subtitle's URL, or null,
 * becomes the value handed to the player. The year only keys the search again once it is known.
 */
class SubtitleSearchEffect(
    private val progressKey: String?, private val year: String?, private val episode: Episode?, private val details: ChannelListState,
    private val savedValue: ChannelListState, completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        val item = details.value as DetailsUiState
        if (progressKey != null) savedValue.setValue(AppRepository.findSubtitle(item.title.orEmpty(), "pt", episode?.season, episode?.episodeNum))
    }
}

/** The episode rows of one season, as the LazyColumn's content; the playing one is highlighted. */
class EpisodeListContent(
    private val episodes: List<*>, private val playingEpisodeId: String?, private val scale: Dimens, private val onEpisodeClick: (Any?) -> Any?,
    private val seriesTitle: String?, private val season: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(episodes.size) { EpisodeRow(episodes[it] as Episode) }
        return Unit
    }

    @Composable
    private fun EpisodeRow(episode: Episode) {
        val playing = episode.id == playingEpisodeId
        val shape = RoundedCornerShape(Dp(scale.dp(8)))
        val click = Clickables.tvClickable(pr1.a, scale, shape, false, false, { onEpisodeClick.invoke(episode) }, 0).real
        Row(
            Modifier.fillMaxWidth().then(click).clip(shape)
                .background(AppColors.color(if (playing) AppColors.highlight() else AppColors.surface())).padding(Dp(scale.dp(10)))
        ) {
            val color = AppColors.color(if (playing) AppColors.onHighlight() else AppColors.textPrimary())
            BasicText(
                "T$season E${episode.episodeNum} - ${episode.title ?: seriesTitle.orEmpty()}",
                style = TextStyle(color = color, fontSize = scale.dp(12).sp), maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** The season menu's items: choosing one selects it and closes the menu. */
class SeasonMenuItems(private val seasons: List<*>, private val selectedSeason: Int, private val scale: Dimens, private val onSelect: (Any?) -> Any?, private val expanded: ChannelListState) :
    Function3<ColumnScope, RealComposer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: RealComposer, changed: Int) = ComposeBridge.compose(composer) { Items() }

    @Composable
    private fun Items() {
        for (season in seasons) {
            val color = AppColors.color(if (season == selectedSeason) AppColors.highlight() else AppColors.textPrimary())
            DropdownMenuItem(
                { BasicText("Temporada $season", style = TextStyle(color = color, fontSize = scale.dp(13).sp)) },
                { onSelect.invoke(season); expanded.setValue(false) }
            )
        }
    }
}
