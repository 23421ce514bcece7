/*
 * Handles one press gesture. It first launches ProgressCollect in the progress scope, then waits
 * for collectAll on the gesture scope, and finally launches ProgressFinish with the Boolean that
 * collectAll returned. invoke builds a new instance for each press, carrying the gesture scope and
 * the raw Long of the Offset. Both launched jobs receive the same ChannelListState in scope, so
 * the collect step and the finish step report into one state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.PressGestureScope

/**
 * Takes a PressGestureScope, an Offset whose value is the progress Long, and the continuation.
 */
class LaunchedCollector(
    @JvmField val progress: CoroutineScope,
    @JvmField val scope: ChannelListState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * The gesture scope for this press; invoke sets it before the body runs.
     */
    @JvmField
    var succeeded: PressGestureScope? = null

    @JvmField
    var progressValue: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collectScope = p1 as PressGestureScope?
        val value = (p2 as Offset).value
        val associationRequest = LaunchedCollector(progress, scope, p3 as Continuation<Any?>?)
        associationRequest.succeeded = collectScope
        // The Offset is passed as its packed Long and reaches ProgressCollect unchanged.
        associationRequest.progressValue = value
        return associationRequest.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val clickHandler = succeeded
                val layout = progressValue

                // ProgressCollect is launched before the wait, so it runs alongside the gesture
                // instead of after it.
                BuildersKt.launch(progress, null, null, ProgressCollect(scope, layout, null), 3)

                label = 1
                // label becomes 1 first, so a suspended collectAll resumes into branch 1 with its
                // Boolean in result.
                outcome = clickHandler!!.collectAll(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultHelper.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The value collectAll returned, whether at once or on resume, is cast to Boolean and
        // handed to ProgressFinish.
        val failure = outcome as Boolean
        BuildersKt.launch(progress, null, null, ProgressFinish(scope, failure, null), 3)
        return Unit
    }

}
