// Stand-in: the queue that QueueClearer flushes and then empties.
package unnamed

interface ClearableQueue {
    val items: MutableList<Any?>

    suspend fun flush()
}
