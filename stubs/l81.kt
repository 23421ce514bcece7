// Stand-in: kotlinx.coroutines' coroutineScope under the minified name the Java calls.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object l81 {
    @JvmStatic
    suspend fun q(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
