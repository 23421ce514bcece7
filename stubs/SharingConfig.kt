// Stand-in: kotlinx.coroutines' StartedWhileSubscribed settings, as its sharing loop reads them.
package unnamed

class SharingConfig(val stopTimeout: Long, val replayExpiration: Long)
