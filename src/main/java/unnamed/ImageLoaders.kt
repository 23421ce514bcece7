package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

@Volatile
private var imageLoader: ImageLoader? = null

/** The app's one Coil image loader, fetching over AppRepository's HTTP client. */
fun imageLoaderFor(context: Context): ImageLoader = imageLoader ?: synchronized(AppRepository) {
    imageLoader ?: ImageLoader.Builder(PlatformContext.INSTANCE)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { AppRepository.getHttpClient() })) }
        .build()
        .also { imageLoader = it }
}
