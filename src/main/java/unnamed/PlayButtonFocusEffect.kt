package unnamed

public class PlayButtonFocusEffect(
    @JvmField
    val playButtonFocusRequester: bq0,
    @JvmField
    val isPlaying: lu1
) {
    suspend operator fun invoke() {
        // Focus moves to the play button only while nothing is playing.
        if (!GameDetailsScreenKt.isPlaying(isPlaying)) {
            FocusRequesterHelper.requestFocusWithRetry(playButtonFocusRequester, 30, 200L, 52)
        }
    }
}
