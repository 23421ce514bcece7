// Stand-in: the image-loader names of the Coil copies (ImageLoaderImpl, BitmapLoader, ScopedResource
// and SuspendTaskLambda kinds 3 and 4): the Android request (LoadRequest, an o41) with its lifecycle,
// target and transition, results, the interceptor chain (xc2) and its engine, which hands the
// mapping, fetching and decoding on to Coil 3 (with OkHttp) and gives the image to Android as a
// BitmapDrawable; the loader's component lists; drawable-to-bitmap conversion (l81.o); the image
// source's byte source and its closing.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.decode.DataSource
import coil3.decode.DecodeUtils
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ErrorResult
import coil3.request.SuccessResult
import coil3.size.Dimension
import coil3.size.Scale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.FileSystem
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo
import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import coil3.request.ImageRequest

/** What a request's data is when it was given none. */
object DataMarkers {
    @JvmField val NULL_DATA: Any = coil3.request.NullRequestData
}

class MissingDataException(message: String) : RuntimeException(message)

/** Turns a bitmap into another one (Coil's Transformation on Android bitmaps). */
interface BitmapTransformation {
    suspend fun transform(input: Bitmap, size: nr2): Bitmap
}

/** Where a request's images go: the placeholder at the start, then the result or the error image. */
interface LoadTarget {
    fun onStart(placeholder: Drawable?)
    fun onSuccess(result: Drawable)
    fun onError(error: Drawable?)
}

/** A target that shows its images through a transition. */
interface TransitionTarget : LoadTarget

fun interface ImageTransition {
    fun transition()
}

fun interface TransitionFactory {
    fun create(target: TransitionTarget, result: LoadResult): ImageTransition
}

/** The transition that sets the result on the target at once. */
class NoOpTransition(private val target: LoadTarget, private val result: LoadResult) : ImageTransition {
    override fun transition() = if (result is LoadSuccess) target.onSuccess(result.drawable) else target.onError(result.drawable)

    companion object Factory : TransitionFactory {
        override fun create(target: TransitionTarget, result: LoadResult) = NoOpTransition(target, result)
    }
}

class RequestDrawables(@JvmField val placeholder: Drawable? = null, @JvmField val error: Drawable? = null)

fun interface SizeProvider {
    suspend fun size(): nr2
}

/**
 * Coil's ImageRequest on Android: the Coil 3 request (data, size, interceptor dispatcher, defaults)
 * with the context, the lifecycle it waits on, the target, the placeholder and error drawables,
 * the transition and the transformations. [resolvedValue] is a size already resolved for it;
 * without one the size comes from the Coil 3 request's size resolver.
 */
class LoadRequest(
    real: coil3.request.ImageRequest,
    @JvmField val context: Context,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val target: LoadTarget? = null,
    @JvmField val drawables: RequestDrawables = RequestDrawables(),
    @JvmField val transitionFactory: TransitionFactory = NoOpTransition.Factory,
    @JvmField val transformations: List<BitmapTransformation> = emptyList(),
    @JvmField val resolvedValue: nr2? = null,
) : o41(real) {
    val data: Any get() = real.data
    val interceptorDispatcher: CoroutineContext get() = real.interceptorCoroutineContext
    val sizeProvider = SizeProvider { resolvedValue ?: real.sizeResolver.size().let { nr2(it.width, it.height) } }

    class Builder(private val request: LoadRequest) {
        var defaults: ImageRequest.Defaults? = null
        var resolvedValue: nr2? = request.resolvedValue

        fun build(): LoadRequest {
            val real = request.real.newBuilder()
            defaults?.let { real.defaults(it) }
            return LoadRequest(real.build(), request.context, request.lifecycle, request.target, request.drawables,
                request.transitionFactory, request.transformations, resolvedValue)
        }
    }

    companion object {
        @JvmStatic fun newBuilder(request: LoadRequest) = Builder(request)
    }
}

/** The context of the request an o41 is (BitmapLoader's resources.a). */
val o41.a: Context get() = (this as LoadRequest).context

abstract class LoadResult {
    abstract val drawable: Drawable?
    abstract val request: LoadRequest
}

class LoadSuccess(override val drawable: Drawable, override val request: LoadRequest) : LoadResult()

class LoadError(override val drawable: Drawable?, override val request: LoadRequest, val throwable: Throwable) : LoadResult()

/** The loader's event listener; NONE listens to nothing. */
interface LoadEventListener {
    companion object {
        @JvmField val NONE = object : LoadEventListener {}
    }
}

object RequestLifecycle {
    fun jobOf(context: CoroutineContext): Job = context.job
}

/** Cancels the request's job when its lifecycle is destroyed. */
class RequestLifecycleDelegate(@JvmField val lifecycle: Lifecycle, private val job: Job) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = job.cancel()
}

object LifecycleUtils {
    /** Returns once the lifecycle is at least started. */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine { continuation ->
                observer = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) = continuation.resume(Unit)
                }.also { lifecycle.addObserver(it) }
            }
        } finally {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}

object ContextSwitch {
    /** Runs [block] (a SuspendTaskLambda) with its receiver scope in [context]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runIn(context: CoroutineContext, block: SuspendTaskLambda): T = withContext(context) { block.invoke(this) } as T
}

object CommonUtils {
    fun createScope(context: CoroutineContext) = CoroutineScope(context)
    fun <T> toImmutableList(list: List<T>): List<T> = list.toList()
}

object JobFactory {
    fun newSupervisorJob() = SupervisorJob()
}

object MainDispatcherHolder {
    val dispatcher get() = Dispatchers.Main
}

/** Logs what fails in the loader's own jobs. */
class LoaderExceptionHandler(private val loader: ImageLoaderImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ImageLoader", "A job of $loader failed", exception)
    }
}

/** The Coil ImageLoader interface that ImageLoaderImpl implements. */
interface ImageRequestExecutor

/** The loader's system callbacks. */
class ImageLoaderCallbacks(@JvmField val loader: ImageLoaderImpl)

/** The loader's request service: errorResult turns a failure into the request's error result. */
class FixupAction(@JvmField val loader: ImageLoaderImpl, @JvmField val callbacks: ImageLoaderCallbacks) {
    companion object {
        @JvmStatic fun errorResult(request: LoadRequest, throwable: Throwable) = LoadError(request.drawables.error, request, throwable)
    }
}

/** The loader's options: file cache keys with the modification time, cache headers, decoder parallelism and EXIF policy. */
class LoaderOptions(
    @JvmField val fileKeyOption: Boolean,
    @JvmField val httpFetchOption: Boolean,
    @JvmField val decoderLimit: Int,
    @JvmField val decoderPolicy: Any?,
)

/** A component with the type of data it takes. */
class TypedEntry(@JvmField val value: Any?, @JvmField val type: Class<*>)

/** The loader's components: interceptors, mappers, keyers, fetchers and decoders. */
class ComponentSet(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<TypedEntry>,
    @JvmField val keyers: List<TypedEntry>,
    @JvmField val fetchers: List<TypedEntry>,
    @JvmField val decoders: List<Any?>,
)

class ComponentSetBuilder(components: ComponentSet) {
    val interceptors = components.interceptors.toMutableList()
    val mappers = components.mappers.toMutableList()
    val keyers = components.keyers.toMutableList()
    val fetchers = components.fetchers.toMutableList()
    val decoders = components.decoders.toMutableList()

    fun addMapper(mapper: Any, type: Class<*>) = mappers.add(TypedEntry(mapper, type))
    fun addFetcher(factory: Any, type: Class<*>) = fetchers.add(TypedEntry(factory, type))
}

/** Coil's mappers, keyers, local fetchers and bitmap decoder, by kind; Coil 3 does their work. */
class TypeMapper(@JvmField val kind: Int)
class UriCacheKeyer
class FileCacheKeyer(@JvmField val addLastModified: Boolean)
class SourceFetcherFactory(@JvmField val kind: Int)
class BitmapDecoderFactory(@JvmField val maxParallelism: Int, @JvmField val exifPolicy: Any?)

/** The HTTP fetcher over the loader's call factory (Coil 3's OkHttp fetcher), and its disk cache. */
class HttpFetcherFactory(callFactory: LazyValue, @JvmField val diskCache: LazyValue, @JvmField val respectCacheHeaders: Boolean) {
    val real = OkHttpNetworkFetcherFactory(callFactory = { callFactory.value as okhttp3.Call.Factory })
}

interface RequestInterceptor {
    suspend fun intercept(chain: xc2): LoadResult
}

/** Coil's interceptor chain: b(request) hands the request to the interceptor at [index]. */
class xc2(
    @JvmField val initialRequest: o41,
    @JvmField val interceptors: List<Any?>,
    @JvmField val index: Int,
    @JvmField val request: o41,
    @JvmField val size: nr2,
    @JvmField val eventListener: LoadEventListener,
    @JvmField val isPlaceholderCached: Boolean,
) {
    suspend fun b(request: o41): LoadResult =
        (interceptors[index] as RequestInterceptor).intercept(xc2(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached))
}

val ImageLoaderImpl.g_2: List<Any?> get() = interceptors

/**
 * The last interceptor: loads the request's data through Coil 3 (its memory cache, disk cache and
 * HTTP fetcher are the loader's), gives the image to Android as a BitmapDrawable, then applies the
 * request's transformations (BitmapLoader). A failure becomes the request's error result.
 */
class RequestEngineInterceptor(
    private val loader: ImageLoaderImpl,
    private val callbacks: ImageLoaderCallbacks,
    private val requestService: FixupAction,
) : RequestInterceptor {
    private val coil by lazy {
        val http = loader.components.fetchers.map { it.value }.filterIsInstance<HttpFetcherFactory>()
        ImageLoader.Builder(PlatformContext.INSTANCE)
            .memoryCache { loader.memoryCache.value as MemoryCache? }
            .diskCache { http.firstOrNull()?.diskCache?.value as DiskCache? }
            .components { http.forEach { add(it.real) } }
            .build()
    }

    override suspend fun intercept(chain: xc2): LoadResult {
        val request = chain.request as LoadRequest
        return try {
            val result = coil.execute(request.real)
            if (result is ErrorResult) throw result.throwable
            result as SuccessResult
            val skia = (result.image as BitmapImage).bitmap
            // Little-endian BGRA bytes read as ints are Android's ARGB colours.
            val bytes = skia.readPixels(ImageInfo(skia.width, skia.height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), skia.width * 4, 0, 0)!!
            val colors = IntArray(skia.width * skia.height).also { ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(it) }
            val bitmap = Bitmap.createBitmap(colors, skia.width, skia.height, Bitmap.Config.ARGB_8888)
            var executed = mh0(BitmapDrawable(request.context.resources, bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
            if (request.transformations.isNotEmpty()) {
                val options = t02(Bitmap.Config.ARGB_8888, chain.size, request.real.scale, true)
                executed = coroutineScope {
                    BitmapLoader(this@RequestEngineInterceptor, executed, options, request.transformations, chain.eventListener, request)
                        .invoke(object : j20, CoroutineScope by this {})!!
                }
            }
            LoadSuccess(executed.a, request)
        } catch (e: Throwable) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            FixupAction.errorResult(request, e)
        }
    }
}

/** The engine's result: the drawable, whether it was sampled, where it came from and its disk cache key. */
class mh0(@JvmField val a: Drawable, @JvmField val b: Boolean, @JvmField val c: DataSource, @JvmField val d: String?)

/** The decoding options: bitmap config, size, scale and whether an inexact size will do. */
class t02(@JvmField val b: Bitmap.Config, @JvmField val d: nr2, @JvmField val e: Scale, @JvmField val f: Boolean)

/** The bitmap configs that transformations take. */
object h {
    @JvmField val a = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

/** Array contains. */
object ef {
    fun <T> J(array: Array<T>, element: T) = element in array
}

/**
 * Draws [drawable] into a new bitmap of [config], as large as the drawable (512 px where it has no
 * size) scaled to fit or fill [size]; with [allowInexactSize] it is never scaled up.
 */
fun l81.o(drawable: Drawable, config: Bitmap.Config, size: nr2, scale: Scale, allowInexactSize: Boolean): Bitmap {
    val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
    val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
    val width = (size.real.width as? Dimension.Pixels)?.px
    val height = (size.real.height as? Dimension.Pixels)?.px
    var multiplier = if (width != null && height != null) DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, width, height, scale) else 1.0
    if (allowInexactSize) multiplier = multiplier.coerceAtMost(1.0)
    val bitmap = Bitmap.createBitmap((srcWidth * multiplier).toInt().coerceAtLeast(1), (srcHeight * multiplier).toInt().coerceAtLeast(1), config)
    val bounds = drawable.copyBounds()
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    drawable.bounds = bounds
    return bitmap
}

/** Coil's ImageSource: the context it reads in and the source it hands out; closing closes it. */
abstract class AbstractResource : Closeable {
    abstract fun getContext(): ContextSupport
    abstract fun getDelegate(): ByteSource
}

/** An okio buffered source, closed with it. */
class ByteSource(@JvmField val real: BufferedSource) : Closeable by real

/** A file system a source can be read from; SYSTEM is the local one. */
class SourceProvider(@JvmField val real: FileSystem)

object SourceDefaults {
    @JvmField val SYSTEM = SourceProvider(FileSystem.SYSTEM)
}

object Closeables {
    /** Closes [closeable], rethrowing runtime exceptions only. */
    @JvmStatic fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
