package unnamed

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import coil3.request.ImageResult

/**
 * Prefetches every URL at once through one shared loader and returns the results in input order.
 * prefetchUrl catches its own errors, so one failed URL does not cancel the others.
 */
internal class PrefetchAllCoroutine(private val context: Context, private val urls: List<String>) :
    suspend () -> List<Result<ImageResult>> {
    override suspend fun invoke(): List<Result<ImageResult>> = coroutineScope {
        val loader = imageLoaderFor(context)
        val jobs = urls.map { async { prefetchUrl(loader, context, it) } }
        jobs.awaitAll()
    }
}
