package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The game details screen's countdown to kick-off: the time left, once a second. */
class CountdownEffect(private val game: Game, private val remaining: MutableLongState, completion: Continuation<*>?) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        while (true) {
            remaining.longValue = game.startMillis - System.currentTimeMillis()
            delay(1_000L)
        }
    }
}
