package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * The game details screen's channel row (kind 3): one chip per channel that shows the game; the
 * playing one is selected, and choosing one plays it.
 */
class ChannelListContent(
    private val channels: ChannelListState,
    private val size: Dimens,
    private val selectedChannel: ChannelListState,
    private val playing: ChannelListState,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (scope as LazyListScope).items(channels.value as List<Channel>) { channel ->
            val selected = selectedChannel.value == channel && playing.value == true
            GameDetailsScreenKt.showHeaderText(channel.name.orEmpty(), selected, size, ItemClickHandler {
                selectedChannel.setValue(channel)
                playing.setValue(true)
            }, Composer.of(currentComposer), 0)
        }
        return Unit
    }
}

/** The "Outros jogos" drawer's offset (kind 1): [offset] px down. */
class OffsetProvider(private val kind: Int, private val offset: Float) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = IntOffset(0, offset.roundToInt())
}

/** The "Outros jogos" drawer's focus listener (kind 4): the drawer opens while it holds focus. */
class FocusStateListener(private val focused: ChannelListState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        focused.setValue((state as FocusState).hasFocus)
        return Unit
    }
}

/**
 * The drawer handle's drag: the drawer follows the finger between open (0) and closed
 * ([collapsedOffset] px); let go, it opens when dragged more than halfway up, else closes.
 */
class OverlayDragHandler(
    private val offset: Float,
    private val dragOffset: ChannelListState,
    private val collapsedOffset: Float,
    private val expanded: ChannelListState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onDragEnd = {
                val last = (dragOffset.value as Float?) ?: offset
                expanded.setValue(last < collapsedOffset / 2)
                dragOffset.setValue(null)
            },
            onDragCancel = { dragOffset.setValue(null) }
        ) { _, dy ->
            val from = (dragOffset.value as Float?) ?: offset
            dragOffset.setValue((from + dy).coerceIn(0f, collapsedOffset))
        }
    }
}

/** Focus goes to the "Tela Cheia" button once a channel plays. */
class FocusOnPlayEffect(private val focus: FocusRequester, private val playing: ChannelListState, completion: Continuation<*>?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        if (playing.value == true) FocusRequesterHelper.requestFocusWithRetry(focus, 30, 200L, 6)
    }
}
