/*
 * Draws the live screen's channel panel from state holders owned by the caller. It shows a row of
 * category chips that set the selected category, a search field bound to the query, a loading
 * line, and a lazy list of channels marked as selected or favourite. A channel click counts as
 * overlay activity. The channel then plays through LiveChannelsKt.selectChannel or, if it is adult
 * content not yet unlocked, waits in pendingChannel. Favourite toggles write to FavoritesStore and
 * advance favoritesVersion.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The live screen's side panel, beside the player or over it in fullscreen: the category chips,
 * the search box and the channel list. Choosing a channel plays it (choosing it again goes
 * fullscreen); a channel of adult content first asks for confirmation, until it is given once.
 */
class ChannelPanelContent(
    private val density: Dimens,
    private val isLoadingCategories: ChannelListState,
    private val categories: ChannelListState,
    private val selectedCategoryId: ChannelListState,
    private val overlayActivityTick: ChannelListState,
    private val listState: ListState,
    private val channels: List<*>,
    private val adultIds: Set<String>,
    private val onFullscreenChange: Function1<Any?, Any?>,
    private val query: ChannelListState,
    private val isLoadingChannels: ChannelListState,
    private val channelRowFocusRequester: FocusRequester,
    private val favoritesVersion: SeasonState,
    private val selectedChannel: ChannelListState,
    private val adultUnlocked: ChannelListState,
    private val pendingChannel: ChannelListState,
    private val showChannelOverlay: ChannelListState
) {
    fun invoke(isOverlay: Boolean, composer: Composer, changed: Int) = ComposeBridge.compose(composer.real) { Panel() }

    private fun color(packed: Long) = AppColors.color(packed)

    @Composable
    private fun Panel() {
        // The value is discarded; the read ties this composition to favoritesVersion, which the
        // toggle below advances with nextSeason.
        val version = favoritesVersion as SeasonStateImpl
        version.currentSeason()
        // Favourite ids are strings, hence the streamId.toString() check further down.
        val favorites = FavoritesStore.favoriteChannelIds()
        Column(
            Modifier.width(Dp(density.dp(300))).fillMaxHeight().background(color(AppColors.background())).padding(Dp(density.dp(8))),
            verticalArrangement = Arrangement.spacedBy(Dp(density.dp(8)))
        ) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(Dp(density.dp(4)))) {
                // categories must hold CategoryItem. A chip is selected when its id equals
                // selectedCategoryId, and a click only writes that id.
                items(categories.value as List<CategoryItem>) { category ->
                    LiveChannelsKt.CategoryTitle(
                        category.categoryName, category.categoryId == selectedCategoryId.value, density, null,
                        { selectedCategoryId.value = category.categoryId }, Composer.of(currentComposer), 0
                    )
                }
            }
            // query must hold a String, since it is cast without a null check; every keystroke
            // replaces it.
            LoginField("Buscar canal", query.value as String, { query.value = it }, modifier = Modifier.fillMaxWidth())
            // One line covers both loads, shown while either category or channel loading is true.
            if (isLoadingCategories.value == true || isLoadingChannels.value == true) {
                BasicText("Carregando...", style = TextStyle(color = color(AppColors.textMuted()), fontSize = density.dp(13).sp))
            }
            LazyColumn(Modifier.fillMaxWidth(), listState.real) {
                // Rows are keyed by streamId, so they keep their state when the list changes; two
                // channels with the same streamId in one list would make LazyColumn throw.
                items(channels as List<Channel>, key = { it.streamId }) { channel ->
                    val selected = (selectedChannel.value as Channel?)?.streamId == channel.streamId
                    LiveChannelsKt.ChannelItem(
                        channel, selected, channel.streamId.toString() in favorites, density,
                        if (selected) channelRowFocusRequester else null, null,
                        { choose(channel) },
                        { FavoritesStore.toggleChannel(channel.streamId); version.nextSeason() },
                        Composer.of(currentComposer), 0
                    )
                }
            }
        }
    }

    /**
     * Every choice increments overlayActivityTick first, so even an adult channel that is held
     * back counts as activity.
     */
    private fun choose(channel: Channel) {
        overlayActivityTick.value = (overlayActivityTick.value as Int) + 1
        // An adult channel waits in pendingChannel while adultUnlocked is anything other than
        // true, null included; once it is true, adult channels play directly.
        if (AppRepository.isAdultContent(channel.isAdult, channel.categoryId, adultIds) && adultUnlocked.value != true) {
            pendingChannel.value = channel
        } else {
            LiveChannelsKt.selectChannel(onFullscreenChange, selectedChannel, adultIds, channel)
        }
    }
}

/** ProgramSchedule's list (merged-lambda kind 8): one row an EPG entry, its start time and title; the one on air stands out. */
class ScheduleItemContent(
    private val events: List<*>,
    private val density: Dimens,
    private val format: SimpleDateFormat,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    /**
     * events must hold EpgEvent. Each row shows the start time through the given SimpleDateFormat;
     * with a pattern such as HH:mm, a startMs at 20:30 local time shows as 20:30. The entry whose
     * isNow is set uses the accent colour for both texts.
     */
    override fun invoke(scope: LazyListScope) = scope.items(events as List<EpgEvent>) { event ->
        val color = AppColors.color(if (event.isNow) AppColors.accent() else AppColors.textSecondary())
        Row(horizontalArrangement = Arrangement.spacedBy(Dp(density.dp(8)))) {
            BasicText(format.format(Date(event.startMs)), style = TextStyle(color = color, fontSize = density.dp(12).sp))
            // The title is cut to one line, so long titles keep every row the same height.
            BasicText(event.title, style = TextStyle(color = color, fontSize = density.dp(12).sp), maxLines = 1)
        }
    }
}
