// Stand-in: the Kotlin stdlib, kotlinx.coroutines and OkHttp names that EspnRepository uses (Pair,
// ArrayList, toIntOrNull, closeFinally, the empty map, Mutex, Semaphore, Request.Builder,
// then-comparator), handed on to the real libraries.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import okhttp3.Request
import java.io.Closeable

/** kotlin.Pair. */
data class KeyValuePair<out A, out B>(val first: A, val second: B) : java.io.Serializable

/** An ArrayList of names with its starting capacity. */
class NameBuffer(capacity: Int) : ArrayList<String>(capacity)

object NumberParsing {
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

object CloseableUtils {
    /** Closes [closeable]; a failure while closing is added to [cause], when there is one. */
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) = when {
        closeable == null -> Unit
        cause == null -> closeable.close()
        else -> try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** The empty map singleton. */
object EmptyMap : Map<Nothing, Nothing> by emptyMap()

interface CoroutineMutex : Mutex
class CoroutineMutexImpl : CoroutineMutex, Mutex by Mutex()

interface CoroutineSemaphore : Semaphore
class CoroutineSemaphoreImpl(permits: Int) : CoroutineSemaphore, Semaphore by Semaphore(permits)

/** OkHttp's Request.Builder. */
class RequestBuilder : Request.Builder()

