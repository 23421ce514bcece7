// Stand-in: kotlinx.coroutines' Delay as DelayContinuation re-enters it.
package unnamed

interface DelayOwner {
    suspend fun delay(time: Long): Any?
}
