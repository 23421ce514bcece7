// Stand-in: kotlinx's IO dispatcher and kotlin's suspension marker under the names the
// hand-written suspend lambdas use, and the failure that FileProvider's inlined path lookup
// throws.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlin.coroutines.CoroutineContext

/** Dispatchers.IO. */
object IoDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.IO.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object DownloadLogger {
    @JvmStatic fun fail(file: File, message: String): Nothing = throw IllegalArgumentException(message + file)
}
