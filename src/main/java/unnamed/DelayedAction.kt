package unnamed

import kotlinx.coroutines.delay

object DelayedAction {
    // Fails the pending pointer wait once the timeout has elapsed.
    suspend fun runSleep(delayMillis: Long, target: PointerScope) {
        delay(delayMillis - 8L)
        delay(8L)
        target.awaiter?.resumeWith(Result.failure(PointerTimeoutException(delayMillis)))
    }

    suspend fun runSelect(value: Long, target: PositionHolder) {
        target.positionAnimation.snapTo(value)
    }

    suspend fun runRetry(value: Long, target: ValueAnimator) {
        target.animateTo(PackedOffset(value), AnimationDefaults.standardSpec)
    }
}
