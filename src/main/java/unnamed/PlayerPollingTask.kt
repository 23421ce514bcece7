package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayerPollingTask(private val exoPlayerRef: MutableState<ExoPlayer?>, private val isScrubbing: MutableState<Boolean>, private val currentPositionMs: st1, private val durationMs: st1) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(500L)
            exoPlayerRef.value?.let { player ->
                if (!ScrubState.isActive(isScrubbing)) {
                    (currentPositionMs as f22).k((player as dl0).h())
                }
                if ((player as dl0).m() > 0) {
                    (durationMs as f22).k(player.m())
                }
            }
        }
    }
}
