/*
 * invoke hands startEffect a block that requests focus on playerFocusRequester only when
 * DetailsScreenKt.isVideoReady accepts the isPlaying state.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

class PlayerFocusRequestEffect(
    private val playerFocusRequester: FocusRequester,
    private val isPlaying: ChannelListState,
    continuation: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        if (DetailsScreenKt.isVideoReady(isPlaying)) {
            FocusRequesterHelper.requestFocus(playerFocusRequester, 0, 0L, 62)
        }
    }
}
