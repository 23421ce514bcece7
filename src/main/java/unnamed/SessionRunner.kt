/*
 * Runs a suspend handler under a registry-owned lock after registering a MutationEntry built from
 * the priority and the caller's Job. Steps run in a fixed order: register the token, lock, invoke
 * the handler, clear the token, unlock. Nested finally blocks clear the owner slot before the lock
 * is released, even when the handler throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority

class SessionRunner {
    suspend fun run(
        scope: CoroutineScope,
        start: MutatePriority,
        registry: SingleFlight,
        handler: suspend (Any?) -> Any?,
        action: Any
    ): Any? {
        // The double-bang throws NullPointerException if the scope's context carries no Job.
        val parentJob = scope.coroutineContext[Job]!!
        val mutexToken = MutationEntry(start, parentJob)

        registry.add(mutexToken)
        val deferredInContext: zu1 = registry.lock

        deferredInContext.lock()
        try {
            val result = try {
                handler.invoke(action)
            } finally {
                // Cleanup runs even if the handler throws, so a failed call never leaves its token
                // registered.
                cleanup(registry, mutexToken)
            }
            return result
        } finally {
            deferredInContext.unlock(null)
        }
    }

    // Clears the current owner only while it still holds this token.
    private fun cleanup(registry: SingleFlight, token: MutationEntry) {
        val atomic = registry.current
        while (true) {
            // Retries until the slot is cleared or holds a different entry, so a newer owner's
            // token is never wiped.
            if (atomic.compareAndSet(token, null)) {
                break
            } else {
                val current = atomic.get()
                if (current != token) break
            }
        }
    }
}
