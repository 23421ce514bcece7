/*
 * Shares one Coil image loader across the app and draws remote images with it. The loader is built
 * lazily on first use, and the composable loads a bitmap per url and shows it only once it has
 * decoded.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

/**
 * Volatile so that a thread skipping the lock still sees a loader another thread has just stored.
 */
@Volatile
private var imageLoader: ImageLoader? = null

/** The app's one Coil image loader, fetching over AppRepository's HTTP client. */
fun imageLoaderFor(context: Context): ImageLoader = imageLoader ?: synchronized(AppRepository) {
    // Checked again inside the lock, so two first callers racing here build only one loader.
    imageLoader ?: ImageLoader.Builder(PlatformContext.INSTANCE)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { AppRepository.getHttpClient() })) }
        .build()
        .also { imageLoader = it }
}

/** The app's async image: loads [url] through the app's image loader and shows it when it arrives. */
object AsyncImages {
    @Composable
    fun image(url: String?, description: String?, modifier: Modifier, scale: ContentScale) {
        val context = LocalContext.current
        // Keyed on url, so a new url clears the old bitmap instead of showing it until the new one
        // loads.
        var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(url) {
            val result = url?.let { imageLoaderFor(context).execute(ImageRequest.Builder(PlatformContext.INSTANCE).data(it).build()) }
            // A failed load, a null url or a non-bitmap image all leave null, so nothing is drawn.
            bitmap = ((result as? SuccessResult)?.image as? BitmapImage)?.bitmap?.asComposeImageBitmap()
        }
        bitmap?.let { Image(it, description, modifier, contentScale = scale) }
    }
}
