/*
 * Sets up an image loader and runs its requests. The init block adds type-keyed mappers, keyers,
 * fetchers and a decoder to the given component set, freezes them into immutable lists, and
 * appends a RequestEngineInterceptor after the builder's interceptors. executeRequest merges the
 * loader defaults into a request, waits for the lifecycle to start when requestType is 0, and
 * shows the placeholder on the target. It then runs the interceptor chain on the request's
 * interceptor dispatcher and delivers success or error to the target, through a transition when
 * one applies. The lifecycle observer is removed in a finally block.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import coil3.request.ImageRequest
import okhttp3.HttpUrl

class ImageLoaderImpl(
    val context: Context,
    val defaults: ImageRequest.Defaults,
    val memoryCache: LazyValue,
    okHttpClient: LazyValue,
    callFactory: LazyValue,
    components: ComponentSet,
    val diskCache: LoaderOptions,
) : ImageRequestExecutor {

    /**
     * Built once from this loader and the shared callbacks, then also handed to the final
     * interceptor.
     */
    val requestService: FixupAction
    val components: ComponentSet
    val interceptors: List<Any?>

    init {
        // Scope for the loader's jobs; it is not retained.
        CommonUtils.createScope(
            JobFactory.newSupervisorJob() + MainDispatcherHolder.dispatcher.immediate + LoaderExceptionHandler(this)
        )
        // The same callbacks instance goes to requestService and to RequestEngineInterceptor, so
        // both report through one object.
        val callbacks = ImageLoaderCallbacks(this)
        requestService = FixupAction(this, callbacks)
        // Starts from the components passed in, so what the caller registered stays alongside the
        // registrations below.
        val builder = ComponentSetBuilder(components)
        builder.addMapper(TypeMapper(2), HttpUrl::class.java)
        builder.addMapper(TypeMapper(5), String::class.java)
        builder.addMapper(TypeMapper(1), Uri::class.java)
        builder.addMapper(TypeMapper(4), Uri::class.java)
        builder.addMapper(TypeMapper(3), Int::class.javaObjectType)
        builder.addMapper(TypeMapper(0), ByteArray::class.java)
        val keyers = builder.keyers
        keyers.add(TypedEntry(UriCacheKeyer(), Uri::class.java))
        // The File keyer takes its setting from diskCache.fileKeyOption.
        keyers.add(TypedEntry(FileCacheKeyer(diskCache.fileKeyOption), File::class.java))
        // Several fetchers are registered for Uri; this HTTP one is added first, before the three
        // SourceFetcherFactory variants.
        builder.addFetcher(HttpFetcherFactory(callFactory, okHttpClient, diskCache.httpFetchOption), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(5), File::class.java)
        builder.addFetcher(SourceFetcherFactory(0), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(3), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(6), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(SourceFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(SourceFetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoders
        decoders.add(BitmapDecoderFactory(diskCache.decoderLimit, diskCache.decoderPolicy))
        // Frozen once and used twice, as the components' interceptor list and as the head of
        // interceptors.
        val interceptorList = CommonUtils.toImmutableList(builder.interceptors)
        this.components = ComponentSet(
            interceptorList,
            CommonUtils.toImmutableList(builder.mappers),
            CommonUtils.toImmutableList(keyers),
            CommonUtils.toImmutableList(builder.fetchers),
            CommonUtils.toImmutableList(decoders)
        )
        // The engine interceptor sits only at the end of this list, after every builder
        // interceptor, and is not part of components.
        interceptors = interceptorList + RequestEngineInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        suspend fun executeRequest(
            loader: ImageLoaderImpl,
            initialRequest: LoadRequest,
            requestType: Int,
        ): LoadResult {
            val job = RequestLifecycle.jobOf(coroutineContext)
            val lifecycle = initialRequest.lifecycle
            // Ties the request's lifecycle to the calling coroutine's job.
            val delegate = RequestLifecycleDelegate(lifecycle, job)
            val builder = LoadRequest.newBuilder(initialRequest)
            // The request always carries the loader's defaults, and any earlier resolved value is
            // cleared before building.
            builder.defaults = loader.defaults
            builder.resolvedValue = null
            val request = builder.build()
            val eventListener = LoadEventListener.NONE
            try {
                return try {
                    // Checked before the observer is added; the catch below turns it into an error
                    // result.
                    if (request.data === DataMarkers.NULL_DATA) throw MissingDataException("The request's data is null.")
                    lifecycle.addObserver(delegate)
                    // Only requestType 0 suspends until the lifecycle reaches the started state.
                    if (requestType == 0) {
                        LifecycleUtils.awaitStarted(request.lifecycle)
                    }
                    // Resolves the lazily created memory cache.
                    loader.memoryCache.value
                    val placeholder = request.drawables.placeholder
                    request.target?.onStart(placeholder)
                    // The size is resolved on the calling dispatcher, before the switch to the
                    // interceptor dispatcher.
                    val size = request.sizeProvider.size()
                    val placeholderBitmap: Bitmap? = null
                    // The interceptor work runs on request.interceptorDispatcher with no
                    // placeholder bitmap.
                    val result: LoadResult = ContextSwitch.runIn(
                        request.interceptorDispatcher,
                        SuspendTaskLambda(request, loader, size, eventListener, placeholderBitmap, 4)
                    )
                    when (result) {
                        is LoadSuccess -> {
                            val target = request.target
                            val successRequest = result.request
                            if (target is TransitionTarget) {
                                val transition = successRequest.transitionFactory.create(target, result)
                                // A no-op transition sets the image at once.
                                if (transition !is NoOpTransition) transition.transition() else target.onSuccess(result.drawable)
                            } else target?.onSuccess(result.drawable)
                        }
                        is LoadError -> notifyResult(result, request.target, eventListener)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    result
                } catch (e: Throwable) {
                    // Cancellation is rethrown so it spreads to the caller and produces no error
                    // result or target callback.
                    if (e is CancellationException) throw e
                    // Any other throwable, including the null-data check, becomes an error result
                    // that is sent to the target and returned.
                    val errorResult = FixupAction.errorResult(request, e)
                    notifyResult(errorResult, request.target, eventListener)
                    errorResult
                }
            } finally {
                // Runs on every path, even when the null-data check threw before the observer was
                // added.
                delegate.lifecycle.removeObserver(delegate)
            }
        }

        /**
         * Does the error-side work of the success branch: a non-no-op transition runs, otherwise
         * onError receives the error drawable, and a null target does nothing.
         */
        @JvmStatic
        fun notifyResult(
            result: LoadError,
            target: LoadTarget?,
            eventListener: LoadEventListener,
        ) {
            val request = result.request
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoOpTransition) transition.transition() else target.onError(result.drawable)
            } else target?.onError(result.drawable)
        }
    }
}
