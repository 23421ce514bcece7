package unnamed

private class ButtonFocusRetry(
    private val updateButtonFocus: bq0,
    private val downloading: lu1<Boolean>
) {
    suspend operator fun invoke() {
        // Focus moves to the button only while no download is running.
        if (downloading.value == false) {
            requestFocusWithRetry(updateButtonFocus)
        }
    }
}
