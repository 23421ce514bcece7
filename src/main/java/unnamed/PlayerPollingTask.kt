/*
 * Every 500 ms, copies the current ExoPlayer's position and duration into Compose state; it does
 * nothing while no player is set and loops until cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayerPollingTask(private val exoPlayerRef: MutableState<ExoPlayer?>, private val isScrubbing: MutableState<Boolean>, private val currentPositionMs: MutableLongState, private val durationMs: MutableLongState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(500L)
            exoPlayerRef.value?.let { player ->
                if (!isScrubbing.value) {
                    currentPositionMs.longValue = player.currentPosition
                }
                // Duration is copied only when positive, since ExoPlayer reports a negative unset
                // value before the duration is known.
                if (player.duration > 0) {
                    durationMs.longValue = player.duration
                }
            }
        }
    }
}
