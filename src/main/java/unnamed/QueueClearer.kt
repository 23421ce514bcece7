/*
 * Flushes the queue, then clears its items.
 */
package unnamed

class QueueClearer() {
    suspend operator fun invoke(queue: ClearableQueue) {
        queue.flush()
        queue.items.clear()
    }
}
