package unnamed

// Moves focus to the player in fullscreen; otherwise hides the channel overlay.
private suspend fun fullscreenFocusRequest(isFullscreen: Boolean, playerFocusRequester: FocusRequester, showChannelOverlay: ChannelListState) {
    if (isFullscreen) {
        FocusRequesterHelper.requestFocusWithDelay(playerFocusRequester)
    } else {
        showChannelOverlay.value = false
    }
}
