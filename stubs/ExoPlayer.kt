// Stand-in: media3's ExoPlayer (a device, not rebuilt here). prepare() opens the media item's URL
// over HTTP on a worker thread (no reply, or one other than 2xx, reaches onPlayerError); an HLS
// playlist's #EXTINF sum is the duration. Then it reports ready and, while playWhenReady, plays on
// a position clock, reaching the ended state when the position passes the duration. Side-loaded
// SubRip subtitles are fetched with the media; their cues go to onCues while the text track type
// (3) is not disabled. It draws nothing. Listeners run on the main looper, as on the real player's
// application thread.
package androidx.media3.exoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

class ExoPlayer private constructor() : Player {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = ExoPlayer()
    }

    private class TimedText(val startMs: Long, val endMs: Long, val text: String)

    private val main = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<Player.Listener>()
    private var item: MediaItem? = null
    private var generation = 0
    private var clock: Thread? = null
    @Volatile private var startedAt = 0L
    @Volatile private var heldPosition = 0L
    @Volatile private var wantsPlay = false
    private var subtitles = emptyList<TimedText>()
    private var shown = emptyList<TimedText>()

    @Volatile var playbackState = Player.STATE_IDLE
        private set

    /** Milliseconds, or C.TIME_UNSET while unknown. */
    @Volatile var duration = Long.MIN_VALUE + 1
        private set

    var trackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
        set(value) { field = value; updateCues() }

    var playWhenReady: Boolean
        get() = wantsPlay
        set(value) = change { wantsPlay = value }

    val isPlaying get() = wantsPlay && playbackState == Player.STATE_READY

    val currentPosition: Long get() = if (isPlaying) System.currentTimeMillis() - startedAt else heldPosition

    fun addListener(listener: Player.Listener) { listeners += listener }
    fun setMediaItem(mediaItem: MediaItem) { item = mediaItem }
    fun play() { playWhenReady = true }
    fun pause() { playWhenReady = false }
    fun seekTo(positionMs: Long) = change { heldPosition = positionMs.coerceAtLeast(0) }

    fun prepare() {
        val media = item ?: error("no media item")
        val run = ++generation
        setState(Player.STATE_BUFFERING)
        Thread {
            val body = fetch(media.uri)
            val cues = media.subtitleConfigurations.flatMap { fetch(it.uri.toString())?.let { text -> runCatching { subRip(text) }.getOrNull() }.orEmpty() }
            if (run == generation) main.post {
                if (run != generation) return@post
                if (body == null) {
                    setState(Player.STATE_IDLE)
                    listeners.forEach { it.onPlayerError(PlaybackException("Source error", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)) }
                    return@post
                }
                val seconds = Regex("#EXTINF:([0-9.]+)").findAll(body).sumOf { it.groupValues[1].toDouble() }
                if (seconds > 0) duration = (seconds * 1000).toLong()
                subtitles = cues
                setState(Player.STATE_READY)
                clock = Thread {
                    try {
                        while (true) {
                            Thread.sleep(100)
                            main.post { if (run == generation) tick() }
                        }
                    } catch (stopped: InterruptedException) {
                    }
                }.apply { isDaemon = true; start() }
            }
        }.apply { isDaemon = true }.start()
    }

    /** Stops the clock: once this returns, nothing more is posted. */
    fun release() {
        generation++
        clock?.run { interrupt(); join() }
        listeners.clear()
        change { wantsPlay = false }
    }

    /** Applies [block], keeping the position clock and telling listeners when playing starts or stops. */
    private fun change(block: () -> Unit) {
        val before = isPlaying
        if (before) heldPosition = currentPosition
        block()
        if (isPlaying) startedAt = System.currentTimeMillis() - heldPosition
        if (before != isPlaying) listeners.forEach { it.onIsPlayingChanged(isPlaying) }
    }

    private fun setState(state: Int) {
        change { playbackState = state }
        listeners.forEach { it.onPlaybackStateChanged(state) }
    }

    private fun tick() {
        if (isPlaying && duration > 0 && currentPosition >= duration) {
            change { heldPosition = duration }
            setState(Player.STATE_ENDED)
        }
        updateCues()
    }

    private fun updateCues() {
        val position = currentPosition
        val now = if (3 in trackSelectionParameters.disabledTrackTypes) emptyList()
        else subtitles.filter { position >= it.startMs && position < it.endMs }
        if (now == shown) return
        shown = now
        listeners.forEach { it.onCues(CueGroup(now.map { Cue(it.text) }, position * 1000)) }
    }

    /** The body of a 2xx reply, or null. */
    private fun fetch(url: String): String? = runCatching {
        (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = 5_000
            readTimeout = 5_000
            try { if (responseCode in 200..299) inputStream.bufferedReader().readText() else null } finally { disconnect() }
        }
    }.getOrNull()

    /** SubRip blocks: a number, "hh:mm:ss,mmm --> hh:mm:ss,mmm", then the text lines. */
    private fun subRip(text: String): List<TimedText> {
        fun ms(t: String) = t.trim().split(':', ',').map { it.toLong() }.let { (h, m, s, f) -> ((h * 60 + m) * 60 + s) * 1000 + f }
        return text.replace("\r", "").split(Regex("\n\\s*\n")).mapNotNull { block ->
            val lines = block.trim().lines()
            val times = lines.getOrNull(1)?.split("-->")?.takeIf { it.size == 2 } ?: return@mapNotNull null
            TimedText(ms(times[0]), ms(times[1]), lines.drop(2).joinToString("\n"))
        }
    }
}
