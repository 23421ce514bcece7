/*
 * Runs the splash screen's loading as a coroutine body with a (scope, continuation) shape. invoke
 * casts steps to a state holding a list of LoadingStep and runs finishSteps with the context and a
 * lambda that calls onFinished.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The splash's LaunchedEffect body: loads each step, then calls [onFinished]. */
class SplashLoadEffect(
    private val onFinished: ItemClickHandler,
    private val context: Context,
    private val steps: ChannelListState,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            finishSteps({ onFinished.invoke() }, context, steps as MutableState<List<LoadingStep>>)
        }
        // The block starts directly on the caller's continuation and returns either its result or
        // the suspension marker.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
