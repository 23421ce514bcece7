package unnamed

import kotlin.coroutines.Continuation

/** A channel row's effect: shows the programme now on air under the channel's name. */
class ChannelSyncJob(private val channel: Channel, private val nowPlaying: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) {
        nowPlaying.value = AppRepository.getNowPlaying(channel.streamId)
    }
}
