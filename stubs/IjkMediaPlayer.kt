// Stand-in: ijkplayer's IjkMediaPlayer (a native player: a device, not rebuilt here). It keeps the
// options it is given, opens the data source over HTTP on prepareAsync (a dead URL reaches the
// error listener), then reports prepared and plays with a position clock; it draws nothing.
// Listeners run on the main looper, as the real player posts them.
package tv.danmaku.ijk.media.player

import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import java.net.HttpURLConnection
import java.net.URL

interface IMediaPlayer {
    fun interface OnPreparedListener { fun onPrepared(player: IMediaPlayer) }
    fun interface OnErrorListener { fun onError(player: IMediaPlayer, what: Int, extra: Int): Boolean }
    fun interface OnInfoListener { fun onInfo(player: IMediaPlayer, what: Int, extra: Int): Boolean }

    companion object {
        const val MEDIA_ERROR_IO = -1004
        const val MEDIA_INFO_BUFFERING_START = 701
        const val MEDIA_INFO_BUFFERING_END = 702
    }
}

class IjkMediaPlayer : IMediaPlayer {
    private val main = Handler(Looper.getMainLooper())
    private val options = HashMap<String, Long>()
    private var source: String? = null
    private var generation = 0
    private var startedAt = 0L
    private var pausedPosition = 0L
    private var onPrepared: IMediaPlayer.OnPreparedListener? = null
    private var onError: IMediaPlayer.OnErrorListener? = null
    private var onInfo: IMediaPlayer.OnInfoListener? = null
    var isPlaying = false
        private set
    var isReleased = false
        private set
    var display: SurfaceHolder? = null
        private set

    fun setOption(category: Int, name: String, value: Long) { options["$category:$name"] = value }
    fun getOption(category: Int, name: String): Long? = options["$category:$name"]
    fun setDataSource(path: String) { source = path }
    fun setDisplay(holder: SurfaceHolder?) { display = holder }
    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) { onPrepared = listener }
    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) { onError = listener }
    fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener?) { onInfo = listener }

    /** Opens the source on a worker thread; a reply other than 2xx, or no reply, is an IO error. */
    fun prepareAsync() {
        val url = source ?: error("no data source")
        val run = ++generation
        Thread {
            val status = runCatching {
                (URL(url).openConnection() as HttpURLConnection).run {
                    connectTimeout = 5_000
                    readTimeout = 5_000
                    responseCode.also { disconnect() }
                }
            }.getOrDefault(-1)
            main.post {
                if (run != generation || isReleased) return@post
                if (status in 200..299) {
                    onPrepared?.onPrepared(this)
                    if (options["4:start-on-prepared"] == 1L) start()
                } else {
                    onError?.onError(this, IMediaPlayer.MEDIA_ERROR_IO, status)
                }
            }
        }.start()
    }

    fun start() {
        if (!isPlaying) startedAt = System.currentTimeMillis() - pausedPosition
        isPlaying = true
    }

    fun pause() {
        pausedPosition = currentPosition
        isPlaying = false
    }

    fun stop() { isPlaying = false }

    /** Back to the idle state: drops the source and any pending preparation. */
    fun reset() {
        generation++
        isPlaying = false
        pausedPosition = 0
        source = null
    }

    fun release() {
        reset()
        isReleased = true
    }

    val currentPosition: Long
        get() = if (isPlaying) System.currentTimeMillis() - startedAt else pausedPosition

    /** A live stream has no duration. */
    val duration: Long get() = 0
}
