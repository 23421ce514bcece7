package unnamed

import kotlin.coroutines.Continuation

public class PlayButtonFocusEffect(
    @JvmField
    val playButtonFocusRequester: bq0,
    @JvmField
    val isPlaying: lu1,
    completion: Continuation<*>?
) : gt0 {
    suspend operator fun invoke() {
        // Focus moves to the play button only while nothing is playing.
        if (!DetailsScreenKt.isVideoReady(isPlaying)) {
            FocusRequesterHelper.requestFocusWithRetry(playButtonFocusRequester, 30, 200L, 52)
        }
    }

    override fun c(scope: Any?, continuation: Any?) = startEffect(continuation) { invoke() }
}
