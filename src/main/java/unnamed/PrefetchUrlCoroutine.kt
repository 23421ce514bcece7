package unnamed

import android.content.Context
import coil3.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import coil3.request.ImageResult

/**
 * Loads one URL through Coil and wraps the outcome in a Result. execute runs on
 * Dispatchers.Main.immediate, and any Throwable it throws becomes a failure.
 */
internal suspend fun prefetchUrl(loader: ImageLoader, context: Context, url: String): Result<ImageResult> {
    return try {
        val request = ImageRequest.Builder(context).data(url).build()
        Result.success(withContext(Dispatchers.Main.immediate) { loader.execute(request) })
    } catch (e: Throwable) { Result.failure(e) }
}
