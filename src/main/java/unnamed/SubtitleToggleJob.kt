package unnamed

import androidx.media3.exoplayer.ExoPlayer

class SubtitleToggleJob(private val exoPlayerRef: MutableValue, private val subtitlesEnabled: MutableValue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a player there is nothing to change.
        val player = exoPlayerRef.value as ExoPlayer?
        if (player != null) {
            val enabledState = subtitlesEnabled
            val impl = player as PlayerImpl
            val parameters = impl.trackParameters()
            val builder = TrackParametersBuilder(parameters)
            // Track type 3 is the text track type; the builder starts from the current parameters,
            // so other settings are kept.
            builder.setTrackTypeDisabled(3, !SubtitleState.isEnabled(enabledState))
            impl.applyTrackParameters(TrackParameters(builder))
        }
    }
}
