// Stand-in: media3-common's player API as the app calls it (Player and its Listener, MediaItem
// with side-loaded subtitles, PlaybackException, TrackSelectionParameters). The player itself is
// the ExoPlayer stand-in (ExoPlayer.kt).
package androidx.media3.common

import android.net.Uri
import androidx.media3.common.text.CueGroup

interface Player {
    interface Listener {
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onCues(cueGroup: CueGroup) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}

/**
 * The uri is held directly as a String here, while media3's MediaItem keeps a Uri inside
 * localConfiguration, which is null when no uri was set.
 */
class MediaItem private constructor(val uri: String, val subtitleConfigurations: List<SubtitleConfiguration>) {
    class Builder {
        private var uri = ""
        private var subtitles = emptyList<SubtitleConfiguration>()
        fun setUri(uri: String) = apply { this.uri = uri }
        fun setSubtitleConfigurations(configurations: List<SubtitleConfiguration>) = apply { subtitles = configurations }
        fun build() = MediaItem(uri, subtitles)
    }

    /**
     * Only uri and MIME type are kept; media3's builder also sets language, selection and role
     * flags, label and id.
     */
    class SubtitleConfiguration private constructor(val uri: Uri, val mimeType: String?) {
        class Builder(private val uri: Uri) {
            private var mimeType: String? = null
            fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
            fun build() = SubtitleConfiguration(uri, mimeType)
        }
    }
}

class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause) {
    companion object {
        const val ERROR_CODE_IO_BAD_HTTP_STATUS = 2004
    }
}

/** The track types that are switched off; the rest of media3's selection settings are not used. */
class TrackSelectionParameters private constructor(@JvmField val disabledTrackTypes: Set<Int>) {
    fun buildUpon() = Builder(disabledTrackTypes)

    class Builder internal constructor(disabled: Set<Int>) {
        private val disabled = disabled.toMutableSet()
        fun setTrackTypeDisabled(trackType: Int, disabled: Boolean) = apply {
            if (disabled) this.disabled += trackType else this.disabled -= trackType
        }
        fun build() = TrackSelectionParameters(disabled.toSet())
    }

    companion object {
        @JvmField val DEFAULT_WITHOUT_CONTEXT = TrackSelectionParameters(emptySet())
    }
}
