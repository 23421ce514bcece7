package unnamed

class FocusRequestJob(private val playerFocusRequester: FocusRequester) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This coroutine waits until requestFocusWithRetry returns.
        FocusActions.requestFocusWithRetry(playerFocusRequester)
    }
}
