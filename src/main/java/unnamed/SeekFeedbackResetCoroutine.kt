/*
 * Clears the seek feedback text once 800 ms have passed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SeekFeedbackResetCoroutine(private val seekFeedback: MutableState<String>) {
    suspend fun invoke() {
        delay(800L)
        seekFeedback.value = ""
    }
}
