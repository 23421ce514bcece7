package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun ChannelLoadContinuation(
    isLoadingChannels: MutableState<Boolean>,
    currentGame: MutableState<Game>,
    matchChannels: MutableState<List<Channel>>,
    selectedChannel: MutableState<Channel?>,
    isPlaying: MutableState<Boolean>
) {
    isLoadingChannels.value = true
    try {
        // Load all streams across all categories
        val categories = AppRepository.loadLiveCategories()
        val allStreams = AppRepository.loadAllLiveStreams()
        val adultCats = AppRepository.adultCategoryIds(categories)

        // Filter out adult and radio-related streams
        val radioKw = listOf("radio", "rádio", " fm", "fm ", " am ", "podcast")
        // Matching is on the lowercased name. Spaced keywords like " fm" and " am " avoid matching
        // names that merely contain those letters.
        val rawStreams = allStreams.filter { stream ->
            val n = stream.name.orEmpty().lowercase()
            !AppRepository.isAdultContent(stream.isAdult, stream.categoryId, adultCats) &&
                !radioKw.any { n.contains(it) }
        }

        // Start with game-specific channels (highest priority, rights-based)
        val game = currentGame.value
        val gameLink = game.linkedChannels
        // Keeps the game's link order and drops links whose stream was filtered out or is not
        // loaded.
        val finalResult = gameLink.mapNotNull { link -> rawStreams.find { it.streamId == link.streamId } }
        val rightsOnly = game.linkedChannels.any { it.isRightsOnly }

        // League TV lookup, loaded off the main thread
        val masterTvLookup = withContext(Dispatchers.IO) {
            LeagueFilterFetcher()()
        }

        // Rights-only link: use the linked channels alone, without broadcaster or keyword filtering.
        if (rightsOnly) {
            // Capped at 25 channels, highest rights priority first.
            matchChannels.value = finalResult
                .sortedByDescending { it.rightsPriority() }
                .take(25)
            if (currentGame.value.isAutoPlay && matchChannels.value.isNotEmpty()) {
                selectedChannel.value = matchChannels.value.first()
                isPlaying.value = true
            }
        } else {
            // Step 1: Filter by broadcasters (rights + locations + languages).
            val broadcasterFiltered = BroadcasterFilter.filterBroadcasters(rawStreams, currentGame.value, masterTvLookup)

            // Step 2: Keyword search the filtered channels
            val keywordMatches = coroutineScope {
                KeywordSearchLoader(broadcasterFiltered, currentGame)
            }.sortedWith(
                compareByDescending<ScoredChannel> { it.tier }
                    .thenByDescending { it.channel.rightsPriority() }
            ).map { it.channel }

            // Step 3: Combine and remove duplicates
            val combined = (finalResult.sortedByDescending { it.rightsPriority() } + keywordMatches)
                .distinctBy { it.streamId }
                .take(25)

            matchChannels.value = combined

            // Auto-play the first match channel
            if (currentGame.value.isAutoPlay && matchChannels.value.isNotEmpty()) {
                selectedChannel.value = matchChannels.value.first()
                isPlaying.value = true
            }
        }
    } catch (e: java.util.concurrent.CancellationException) {
        // Rethrown so cancellation keeps propagating instead of being swallowed by the generic
        // catch below.
        throw e
    } catch (e: Exception) {
        // Silent fail
    }
    // Reached after success or a swallowed error. A cancellation skips this reset.
    isLoadingChannels.value = false
}

/** The effect that the game details screen keys on the game: finds the channels that show it. */
class LoadChannelsEffect(
    private val isLoadingChannels: ChannelListState,
    private val currentGame: ChannelListState,
    private val matchChannels: ChannelListState,
    private val selectedChannel: ChannelListState,
    private val isPlaying: ChannelListState,
    completion: kotlin.coroutines.Continuation<*>?
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        ChannelLoadContinuation(isLoadingChannels.typed(), currentGame.typed(), matchChannels.typed(), selectedChannel.typed(), isPlaying.typed())
    }
}
