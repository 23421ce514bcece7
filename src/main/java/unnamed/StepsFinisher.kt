package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads the data for each step within a 15 second timeout.
 * If one of the first two steps fails, marks it as ERROR but continues.
 * Then marks the last step as done and, after a short delay, calls [onFinished].
 */
suspend fun finishSteps(onFinished: () -> Unit, context: Context, steps: MutableState<List<LoadingStep>>) {
    // On timeout the block stops wherever it is, so later steps may stay ACTIVE, but the delay and
    // onFinished below still run.
    withTimeoutOrNull(15_000L) {
        try {
            AppRepository.loadLiveCategories()
            steps.value = steps.value.updateStep(0, StepStatus.DONE)
                                     .updateStep(1, StepStatus.ACTIVE)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, including the 15 second timeout, ends the block
            // instead of marking the step as ERROR.
            throw e
        } catch (e: Exception) {
            steps.value = steps.value.updateStep(0, StepStatus.ERROR)
                                     .updateStep(1, StepStatus.ACTIVE)
        }

        try {
            AppRepository.preloadVodStreams()
            steps.value = steps.value.updateStep(1, StepStatus.DONE)
                                     .updateStep(2, StepStatus.ACTIVE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            steps.value = steps.value.updateStep(1, StepStatus.ERROR)
                                     .updateStep(2, StepStatus.ACTIVE)
        }

        // Load series categories; a failure here is ignored
        try {
            AppRepository.loadSeriesCategories()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {}

        val fireAll = AppRepository.sampleVodTitles()
        CoroutineRunner.runOn(PrefetchAllCoroutine(context, fireAll))

        // Reached only if the timeout has not fired, and even when series categories failed.
        steps.value = steps.value.updateStep(2, StepStatus.DONE)
    }

    delay(300)
    onFinished.invoke()
}
