// Stand-in: kotlinx's IO dispatcher under the name the hand-written suspend lambdas use, and the
// failure that FileProvider's inlined path lookup throws.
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

object DownloadLogger {
    @JvmStatic fun fail(file: File, message: String): Nothing = throw IllegalArgumentException(message + file)
}

/** kotlinx's withContext, as the hand-written jobs call it. */
object CoroutineBuilders {
    @JvmStatic suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** kotlinx's delay. */
object CoroutineDelays {
    @JvmStatic suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

/** Dispatchers.IO under the name GameListRefreshJob reads. */
val IoDispatcher.instance: CoroutineDispatcher get() = IoDispatcher
