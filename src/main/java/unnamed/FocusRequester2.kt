package unnamed

class FocusRequester2(private val ccFocusRequester: FocusHandle) {
    suspend operator fun invoke() {
        // Suspends in the handle's call; this wrapper adds no timeout or error handling.
        ccFocusRequester.requestFocusWhenReady()
    }
}
