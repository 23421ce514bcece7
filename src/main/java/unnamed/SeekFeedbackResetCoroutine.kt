package unnamed

import kotlinx.coroutines.delay

class SeekFeedbackResetCoroutine(private val seekFeedback: ChannelListState) {
    suspend fun invoke() {
        // The feedback clears 800 ms after launch, and cancellation during the delay leaves the
        // text as it is.
        delay(800L)
        seekFeedback.setValue("")
    }
}
