// Stand-in: kotlin's ContinuationImpl under the name CoroutineRunner; runOn starts a block
// fire-and-forget in a process-wide scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class CoroutineRunner {
    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        @JvmStatic
        fun runOn(block: suspend () -> Any?) {
            scope.launch { block() }
        }

        /** The global lock that snapshot state records copy under. */
        @JvmField
        val lock = Any()
    }
}
