package unnamed

import kotlin.coroutines.Continuation

/** The top bar's focus effect: the selected tab takes the focus once it is laid out. */
class SlotEffect(private val ccFocusRequester: FocusHandle, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        // Suspends in the handle's call; this wrapper adds no timeout or error handling.
        ccFocusRequester.requestFocusWhenReady()
    }
}
