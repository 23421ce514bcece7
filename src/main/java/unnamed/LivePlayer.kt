package unnamed

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import kotlin.coroutines.Continuation

/**
 * The player's playback task: opens [url] in the player. An error retries it twice, 2 s apart,
 * then shows the failure (ShowMessage.reconnect); buffering that lasts 12 s counts as an error.
 * Each run (a new url or the retry button) starts with the attempts at zero.
 */
class StartPlayback(
    private val url: String,
    private val player: IjkMediaPlayer,
    private val context: Context,
    private val isStarted: ChannelListState,
    private val errorText: ChannelListState,
    private val retryError: ChannelListState,
    private val scope: TaskScope,
    private val lastUrl: ChannelListState,
    private val online: ChannelListState,
    private val isBuffering: ChannelListState
) : (Any?) -> Any? {
    private val attempts = IntHolder()
    private val reconnectJob = ObjectHolder()
    private val retryTarget = ObjectHolder().apply { value = { play() } }
    private var stallJob: Job? = null

    override fun invoke(scope: Any?): Any? {
        attempts.value = 0
        lastUrl.value = url
        play()
        return Unit
    }

    private fun play() {
        errorText.value = null
        retryError.value = null
        isStarted.value = true
        isBuffering.value = false
        player.reset()
        player.setOnPreparedListener { isStarted.value = false }
        player.setOnErrorListener { _, what, extra ->
            retryError.value = "$what/$extra"
            ShowMessage.reconnect(attempts, reconnectJob, scope, online, errorText, retryTarget, "Não foi possível reproduzir este canal.")
            true
        }
        player.setOnInfoListener { _, what, _ ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    isBuffering.value = true
                    stallJob?.cancel()
                    stallJob = UiSupport.launch(scope, null, null, StallWatch(), 3)
                }
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    isBuffering.value = false
                    stallJob?.cancel()
                }
            }
            true
        }
        player.setDataSource(url)
        player.prepareAsync()
    }

    /** Waits out a stalled buffer (ConnectRetryDelay), then handles it as a connection error. */
    private inner class StallWatch : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, continuation: Any?) = startEffect(continuation) {
            ConnectRetryDelay().run(attempts, reconnectJob, scope, online, errorText, retryTarget)
        }
    }
}

/** The effect that runs the playback task, keyed on the url and the retry count. */
class RetryCount(private val setupAction: (Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = setupAction.invoke(scope as CoroutineScope)
}

/** The AndroidView factory (kind 0): a SurfaceView that the player draws on once its surface exists. */
class PlayerViewFactory(
    private val player: IjkMediaPlayer,
    private val retryError: ChannelListState,
    private val isBuffering: ChannelListState,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = SurfaceView(context as Context).apply {
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
        })
    }
}

/** DisposableEffect (kind 13): releases the player when the video leaves the screen. */
class Placeable2(private val kind: Int, private val player: IjkMediaPlayer) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { player.release() }
}

/** DisposableEffect (kind 15): pauses the player while the screen's lifecycle is paused. */
class PairLambda(private val kind: Int, private val owner: InitResult, private val player: IjkMediaPlayer) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> player.start()
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        return (scope as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
