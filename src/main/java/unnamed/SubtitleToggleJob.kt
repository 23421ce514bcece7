/*
 * Applies the subtitles switch to the current ExoPlayer by rebuilding its track selection
 * parameters, and does nothing when no player is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class SubtitleToggleJob(private val exoPlayerRef: MutableState<ExoPlayer?>, private val subtitlesEnabled: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val player = exoPlayerRef.value
        if (player != null) {
            val enabledState = subtitlesEnabled
            val parameters = player.trackSelectionParameters
            val builder = parameters.buildUpon()
            // Track type 3 is disabled while subtitles are off and enabled while they are on.
            builder.setTrackTypeDisabled(3, !enabledState.value)
            player.trackSelectionParameters = builder.build()
        }
    }
}
