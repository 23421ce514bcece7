package unnamed

// Loads the most recent entries for the "continue watching" row.
private suspend fun continueWatchingLoader(continueWatching: ChannelListState) {
    continueWatching.value = ResumeRepository.recent(20)
}
