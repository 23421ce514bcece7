package unnamed

import android.view.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

internal suspend fun CoroutineScope.FrameRenderer(
    player: PlayerController,
    surface: Surface,
    width: Int,
    height: Int
) {
    // Cancel the previous job and wait for it before attaching this surface.
    player.oldSurface?.cancelAndJoin()
    val writer = ComputationOrchestrator(player, this)
    // Without a renderer nothing is attached, but the previous job has already been cancelled.
    val renderer = player.renderer ?: return
    renderer.attach(writer, surface, width, height)
}
