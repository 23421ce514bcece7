/*
 * Tests the image loading pipeline and several single components. The pipeline tests call
 * ImageLoaderImpl.executeRequest with a LoadRequest, interceptors, bitmap transformations, a
 * recording target and a lifecycle set by hand. The component tests cover ScopedResource closing
 * its source, FixupNodeStep moving a group into a slot table, SlotCache binding a deferred
 * animation, and a SuspendTaskLambda that asks a BringIntoViewRequester to show a text field's
 * selection end. Image bodies are generated PNGs served by MockWebServer. Callbacks are recorded
 * in call order, so each test can check both which callbacks ran and in what sequence.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import coil3.PlatformContext
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.Source
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import javax.imageio.ImageIO

/** The Coil, slot-table, animation and text-field copies. */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A lifecycle owner whose state the test sets directly. createUnsafe skips the main-thread
     * check, so the state can change from the runBlocking thread.
     */
    private class Owner(state: Lifecycle.State) : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = state }
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Records each callback together with its drawable, in call order.
     */
    private class Target : TransitionTarget {
        val events = mutableListOf<Pair<String, Drawable?>>()
        override fun onStart(placeholder: Drawable?) { events += "start" to placeholder }
        override fun onSuccess(result: Drawable) { events += "success" to result }
        override fun onError(error: Drawable?) { events += "error" to error }
    }

    /**
     * Two separate drawables, so an assertion can tell whether the placeholder or the error
     * drawable reached the target.
     */
    private val placeholder = ColorDrawable(Color.GRAY)
    private val error = ColorDrawable(Color.BLACK)

    /**
     * Encodes a width × height PNG with every pixel opaque red, then wraps the bytes in an okio
     * Buffer for use as a response body.
     */
    private fun png(width: Int, height: Int) = Buffer().write(ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).apply { for (x in 0 until width) for (y in 0 until height) setRGB(x, y, 0xffff0000.toInt()) }, "png", it)
    }.toByteArray())

    /**
     * Builds a loader whose interceptors go in the first ComponentSet list, with the other four
     * lists empty. The third lazy value supplies a new OkHttpClient.
     */
    private fun loader(vararg interceptors: Any?) = ImageLoaderImpl(
        context, ImageRequest.Defaults.DEFAULT, LazyValue { null }, LazyValue { null }, LazyValue { OkHttpClient() },
        ComponentSet(interceptors.toList(), emptyList(), emptyList(), emptyList(), emptyList()), LoaderOptions(true, true, 4, null)
    )

    /**
     * The owner defaults to RESUMED, so a request built here does not wait for the lifecycle.
     * Transformations keep the order in which they are given.
     */
    private fun request(data: Any?, target: LoadTarget, owner: Owner = Owner(Lifecycle.State.RESUMED), vararg transformations: BitmapTransformation) =
        LoadRequest(ImageRequest.Builder(PlatformContext.INSTANCE).data(data).build(), context, owner.lifecycle, target,
            RequestDrawables(placeholder, error), transformations = transformations.toList())

    @Test fun executeRequestLoadsTheImageThroughTheInterceptorsAndGivesItToTheTarget() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(png(4, 2)))
            val seen = mutableListOf<LoadResult>()
            val recorder = object : RequestInterceptor {
                // Passes the request on down the chain and records each result it gets back.
                override suspend fun intercept(chain: xc2) = chain.b(chain.request).also { seen += it }
            }
            val target = Target()
            val result = ImageLoaderImpl.executeRequest(loader(recorder), request(server.url("/a.png").toString(), target), 1)

            val bitmap = (result as LoadSuccess).drawable.let { it as BitmapDrawable }.bitmap
            assertEquals(4 to 2, bitmap.width to bitmap.height)
            // (3, 1) is the bottom-right pixel of the 4×2 image, so this checks that the whole
            // decoded image is red.
            assertEquals(Color.RED, bitmap.getPixel(3, 1))
            // The interceptor saw exactly the result returned, so no later step replaced it.
            assertEquals(listOf(result), seen)
            // With the no-op transition the target gets the placeholder, then the image.
            assertEquals(listOf("start" to placeholder, "success" to result.drawable), target.events)
        }
    }

    @Test fun aTransitionTargetGetsItsImageThroughTheTransition() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(png(1, 1)))
            val transitions = mutableListOf<LoadResult>()
            val target = Target()
            val request = LoadRequest(ImageRequest.Builder(PlatformContext.INSTANCE).data(server.url("/a.png").toString()).build(), context,
                Owner(Lifecycle.State.RESUMED).lifecycle, target, transitionFactory = { _, result -> ImageTransition { transitions += result } })
            val result = ImageLoaderImpl.executeRequest(loader(), request, 1)
            assertEquals(listOf(result), transitions)
            // The target receives only the start callback; the success result reaches the
            // transition instead of the target.
            assertEquals(listOf("start"), target.events.map { it.first })
        }
    }

    @Test fun transformationsApplyInTurnToTheLoadedBitmap() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(png(4, 2)))
            val inputs = mutableListOf<Pair<Int, Int>>()
            val swap = object : BitmapTransformation {
                override suspend fun transform(input: Bitmap, size: nr2): Bitmap {
                    inputs += input.width to input.height
                    // Swaps the sides and adds one to the new height. Two passes trace 4×2 → 2×5 →
                    // 5×3.
                    return Bitmap.createBitmap(input.height, input.width + 1, Bitmap.Config.ARGB_8888)
                }
            }
            val result = ImageLoaderImpl.executeRequest(loader(), request(server.url("/a.png").toString(), Target(), Owner(Lifecycle.State.RESUMED), swap, swap), 1)
            val bitmap = ((result as LoadSuccess).drawable as BitmapDrawable).bitmap
            assertEquals(listOf(4 to 2, 2 to 5), inputs)
            assertEquals(5 to 3, bitmap.width to bitmap.height)

            // SuspendTaskLambda kind 3 folds the same way; an empty list hands the bitmap back.
            assertEquals(4 to 3, (SuspendTaskLambda(listOf(swap), ArrayList<Any>()).invoke(Bitmap.createBitmap(2, 4, Bitmap.Config.ARGB_8888)) as Bitmap).let { it.width to it.height })
            assertSame(bitmap, SuspendTaskLambda(emptyList<Any>(), ArrayList<Any>()).invoke(bitmap))
        }
    }

    @Test fun failuresBecomeErrorResultsForTheTargetAndTheObserverIsRemoved() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404))
            val owner = Owner(Lifecycle.State.RESUMED)
            val target = Target()
            // With null data the loader fails with MissingDataException before any start callback.
            val missing = ImageLoaderImpl.executeRequest(loader(), request(null, target, owner), 1) as LoadError
            assertTrue(missing.throwable is MissingDataException)
            // Null data fails before the start callback.
            assertEquals(listOf("error" to error), target.events)

            val notFound = ImageLoaderImpl.executeRequest(loader(), request(server.url("/none.png").toString(), target, owner), 1)
            assertTrue(notFound is LoadError)
            // The 404 response produces start followed by error on the same target.
            assertEquals(listOf("error", "start", "error"), target.events.map { it.first })
            // After both requests finish the owner has no observers left, so the request removed
            // the one it added.
            assertEquals(0, owner.registry.observerCount)
        }
    }

    @Test fun anEnqueuedRequestWaitsForItsLifecycleToStartAndIsCancelledWhenItIsDestroyed() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(png(1, 1)))
            val owner = Owner(Lifecycle.State.CREATED)
            val target = Target()
            // UNDISPATCHED runs the call on this thread until it first suspends. After yield the
            // target has still received nothing while the owner is only CREATED.
            val waiting = async(start = CoroutineStart.UNDISPATCHED) {
                ImageLoaderImpl.executeRequest(loader(), request(server.url("/a.png").toString(), target, owner), 0)
            }
            yield()
            assertEquals(emptyList<Any>(), target.events)
            // Moving to STARTED releases the waiting request, which then loads and succeeds.
            owner.registry.currentState = Lifecycle.State.STARTED
            assertTrue(waiting.await() is LoadSuccess)

            val destroyed = Owner(Lifecycle.State.CREATED)
            val cancelled = async(start = CoroutineStart.UNDISPATCHED) {
                // The second owner is destroyed while its request is still waiting, so await
                // rethrows the cancellation.
                ImageLoaderImpl.executeRequest(loader(), request("http://127.0.0.1:1/a.png", target, destroyed), 0)
            }
            destroyed.registry.currentState = Lifecycle.State.DESTROYED
            assertTrue(runCatching { cancelled.await() }.exceptionOrNull() is CancellationException)
            // Only the first request's callbacks are present: the cancelled request never reached
            // its target.
            assertEquals(listOf("start", "success"), target.events.map { it.first })
        }
    }

    @Test fun scopedResourceHandsOutItsSourceUntilClosedAndClosesIt() {
        var closes = 0
        // A Source that delegates to a Buffer holding "abc" and counts close calls instead of
        // closing.
        val source = object : Source by Buffer().writeUtf8("abc") {
            override fun close() { closes++ }
        }
        // The resource hands out the buffered source until it is closed. Closing it closes the
        // source once, and after that getDelegate throws IllegalStateException with the message
        // "closed".
        val resource = ScopedResource(ByteSource(source.buffer()), ContextSupport)
        assertEquals("abc", resource.getDelegate().real.readUtf8())
        resource.close()
        assertEquals(1, closes)
        assertEquals("closed", assertThrows(IllegalStateException::class.java) { resource.getDelegate() }.message)
    }

    @Test fun fixupInsertAppliesTheFixupsThenMovesTheGroupIn() {
        val applier = object : me {}
        val remember = object : lf2 {}
        val group = Any()
        val inserted = xr2(group)
        val fixups = rn0().apply { a.ops += { writer -> writer.table.groups.add("fixed") } }
        val slots = xr2("existing").h()
        FixupNodeStep.INSTANCE.a(cu(m4(group), inserted, fixups), applier, slots, remember, null)
        // The fixup ran against the inserted table, which now holds the entry it added. The group
        // was then added to the slots after the existing entry.
        assertEquals(listOf("existing", group), slots.table.groups)
        assertEquals(listOf<Any>("fixed"), inserted.groups)

        // A failing fixup closes the inserted table's writer abnormally and moves nothing.
        var writer: as2? = null
        val failing = rn0().apply { a.ops += { writer = it; throw IllegalStateException("boom") } }
        assertEquals("boom", assertThrows(IllegalStateException::class.java) {
            FixupNodeStep.INSTANCE.a(cu(m4(group), xr2(group), failing), applier, slots, remember, null)
        }.message)
        assertEquals(false, writer!!.closedNormally)
        // Pending fixups are an error.
        val pending = rn0().apply { b.ops += {} }
        assertThrows(IllegalStateException::class.java) { FixupNodeStep.INSTANCE.a(cu(m4(group), xr2(group), pending), applier, slots, remember, null) }
        // Neither the failing run nor the pending run changed the slots.
        assertEquals(listOf("existing", group), slots.table.groups)
    }

    @Test fun deferredAnimationIsCreatedOnceAndRetargetedOnEachBind() {
        // The transition starts at "off" with its target set to "on".
        val transition = DeducedCategory("off").apply { target = "on" }
        val cache = SlotCache(transition, FsmGeneratorCache { ResultBuilder(it as Float + 5f) }, "label")
        val value = cache.bind({ "spring" }, { if (it == "on") 1f else 0f })
        val entry = transition.entries.single()
        assertEquals(0f, entry.value)
        assertEquals(0f, entry.velocity.values.single())
        // The first bind creates one entry: its value 0 and velocity 0 come from "off", and its
        // target 1 and spec come from "on".
        assertEquals(1f to "spring", entry.target to entry.spec)

        // A second bind returns the same value object and adds no entry, but it replaces the
        // entry's target and spec.
        assertSame(value, cache.bind({ "tween" }, { if (it == "on") 2f else 0f }))
        assertEquals(listOf(entry), transition.entries)
        assertEquals(2f to "tween", entry.target to entry.spec)
    }

    @Test fun bringSelectionEndIntoViewAsksForTheLastCharacterOrTheDefaultTextSize() = runBlocking {
        val style = TextStyle(fontSize = 10.sp)
        val density = Density(1f)
        val resolver = createFontFamilyResolver()
        val measurer = TextMeasurer(resolver, density, LayoutDirection.Ltr)
        val asked = mutableListOf<Rect>()
        // Compose's requester interface is sealed to Kotlin: a proxy records what it is asked to show.
        val requester = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BringIntoViewRequester::class.java)) { _, _, args ->
            asked += args[0] as Rect
        } as BringIntoViewRequester
        val state = mg1(TextDelegate(style, density, resolver))
        fun bring(text: String) = runBlocking {
            // Each call places the selection, collapsed, at the end of the text.
            SuspendTaskLambda(requester, TextFieldValue(text, TextRange(text.length)), state, a33(measurer.measure(text, style)), OffsetMapping.Identity, 2).invoke(null)
        }
        bring("abc")
        bring("")
        // For "abc" the requester is asked to show the box of the last character, index 2.
        assertEquals(measurer.measure("abc", style).getBoundingBox(2), asked[0])
        // For empty text it asks for a rect 1 px wide whose height is that of ten H's measured in
        // the same style.
        assertEquals(Rect(0f, 0f, 1f, measurer.measure("HHHHHHHHHH", style).size.height.toFloat()), asked[1])
    }
}
