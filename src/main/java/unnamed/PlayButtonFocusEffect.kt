/*
 * When invoked, moves focus to the play button, but only while DetailsScreenKt.isVideoReady
 * reports false for the given state. In that case it passes 30, 200L and 52 to
 * FocusRequesterHelper.requestFocusWithRetry. The two-argument invoke hands the suspending body to
 * startEffect together with the continuation.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

public open class PlayButtonFocusEffect(
    @JvmField
    val playButtonFocusRequester: FocusRequester,
    @JvmField
    val isPlaying: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    suspend operator fun invoke() {
        if (!DetailsScreenKt.isVideoReady(isPlaying)) {
            FocusRequesterHelper.requestFocusWithRetry(playButtonFocusRequester, 30, 200L, 52)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { invoke() }
}

/** The game details screen's play-button focus: the same body, keyed on the game. */
class FocusOnKeyEffect(focus: FocusRequester, playing: ChannelListState, completion: Continuation<*>?) :
    PlayButtonFocusEffect(focus, playing as ChannelListState, completion), SuspendBlock
