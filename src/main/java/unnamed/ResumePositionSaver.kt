/*
 * Every 5 seconds, saves the player position for contentId with duration and resume metadata; a
 * null contentId ends it immediately, otherwise it loops until cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumePositionSaver(private val contentId: String?, private val resumeMeta: ResumeRepository.ResumeMeta?, private val exoPlayerRef: MutableState<ExoPlayer?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contentId ?: return
        while (true) {
            delay(5_000L)
            exoPlayerRef.value?.let { player ->
                val position = player.currentPosition
                // Zero positions are skipped. A negative (unknown) duration is passed as 0.
                if (position > 0) {
                    ResumeRepository.savePosition(contentId, position, player.duration.coerceAtLeast(0L), resumeMeta)
                }
            }
        }
    }
}
