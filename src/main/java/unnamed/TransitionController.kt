package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableLongStateOf
import kotlin.math.abs

/** A transition played by its clock: [animation] runs the play time between two points. */
class TransitionController(val animation: TransitionClock = TransitionClock())

/** A transition's play time in milliseconds, as a state. */
class TransitionClock {
    val playTimeMs = mutableLongStateOf(0L)

    /** Runs the play time from [fromMs] to [toMs] in real time, frame by frame. */
    suspend fun animateBetween(fromMs: Long, toMs: Long) =
        animate(fromMs.toFloat(), toMs.toFloat(), animationSpec = tween(abs(toMs - fromMs).toInt(), easing = LinearEasing)) { value, _ ->
            playTimeMs.longValue = value.toLong()
        }
}
