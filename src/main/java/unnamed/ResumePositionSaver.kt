package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumePositionSaver(private val contentId: String?, private val resumeMeta: WatchProgressStore.ResumeMeta, private val exoPlayerRef: MutableState<ExoPlayer?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contentId ?: return
        while (true) {
            delay(5_000L)
            exoPlayerRef.value?.let { player ->
                val position = (player as dl0).h()
                if (position > 0) {
                    WatchProgressStore.savePosition(contentId, position, player.m().coerceAtLeast(0L), resumeMeta)
                }
            }
        }
    }
}
