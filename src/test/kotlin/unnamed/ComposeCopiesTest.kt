/*
 * Renders small Compose scenes off screen under Robolectric and checks their pixels, and calls
 * drawing, colour-filter, range, font-scale, wheel-delta and transition helpers directly with
 * chosen numbers. The render helper builds a 100×100 ImageComposeScene at density 1, so one dp is
 * one pixel and a pixel index is a dp position. The DrawScopeHelper test builds a reflective Proxy
 * that runs interface default methods and records every other call, so its assertions see which
 * primitive a default forwarded to and with which arguments.
 */
package unnamed

import android.graphics.BlendMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Drawing, elements, layout and value copies of Compose ui and foundation. */
@RunWith(RobolectricTestRunner::class)
class ComposeCopiesTest {
    /**
     * ComposeColor.Red.value is a ULong holding the packed colour; toLong keeps its bits so it can
     * be passed where the helpers take the colour as a Long.
     */
    private val red = ComposeColor.Red.value.toLong()

    /**
     * With Density(1f), 100.dp fills the whole scene, so [50, 50] is its centre; the scene is
     * closed inside also, only after its pixels have been copied into the PixelMap.
     */
    private fun render(content: @Composable () -> Unit) = ImageComposeScene(100, 100, Density(1f), content = content)
        .let { scene -> scene.render().toComposeImageBitmap().toPixelMap().also { scene.close() } }

    /** A fill element over the copied FillNode measure (the test's own element). */
    private class FractionElement(val fraction: Float) : ModifierNodeElement() {
        /**
         * The node gets a horizontal orientation and this element's fraction, so only the width is
         * scaled. Because update leaves the node as it is and equals compares only the fraction,
         * two elements with the same fraction count as the same element.
         */
        override fun create() = FractionalSizeNode().also { it.orientation = tb0.Horizontal; it.fraction = fraction }
        override fun update(node: ModifierNode) {}
        override fun equals(other: Any?) = other is FractionElement && other.fraction == fraction
        override fun hashCode() = fraction.hashCode()
    }

    @Test fun backgroundElementPaintsItsColourInTheShape() {
        // The rectangle-shaped background is expected to cover the whole 100-pixel box, so the
        // centre pixel is opaque red.
        val pixels = render { Box(Modifier.size(100.dp).then(BackgroundElement(red, null, LayoutHelpers.RECTANGLE, 2))) }
        assertEquals(ComposeColor.Red, pixels[50, 50])
    }

    @Test fun fractionalFillTakesThatShareOfTheWidth() {
        val background = BackgroundElement(red, null, LayoutHelpers.RECTANGLE, 2)
        // The fractional node comes first in the chain, so it fixes the width at 0.5 × 100 = 50
        // before size(100.dp) runs, and that size is held to the 50 it receives. Red covers x 0 to
        // 49, so x 25 is red and x 75 is left undrawn with alpha 0.
        val pixels = render { Box(Modifier.size(100.dp)) { Box(FractionElement(0.5f).then(Modifier.size(100.dp)).then(background)) } }
        assertEquals(ComposeColor.Red, pixels[25, 50])
        assertEquals(0f, pixels[75, 50].alpha)
    }

    @Test fun blendModeColorFilterBuildsThePlatformFilter() {
        // The assertions expect mode 5 to build a platform BlendModeColorFilter with SRC_IN and
        // the same ARGB colour, and two filters built from equal arguments to compare equal.
        val filter = BlendModeColorFilter(5, red)
        val platform = filter.colorFilter as android.graphics.BlendModeColorFilter
        assertEquals(BlendMode.SRC_IN, platform.mode)
        assertEquals(ComposeColor.Red.toArgb(), platform.color)
        assertTrue(filter.toString().endsWith("blendMode=SrcIn)"))
        assertEquals(BlendModeColorFilter(5, red), filter)
    }

    @Test fun drawScopeDefaultsFillFromTheOriginAndRotateAboutTheCentre() {
        val calls = mutableListOf<List<Any?>>()
        // Default methods run through InvocationHandler.invokeDefault, so the helper's own default
        // logic executes. getDrawContext answers with a 100×40 target, and every other call is
        // stored as its name followed by its arguments and returns null.
        val scope = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DrawScopeHelper::class.java)) { proxy, method, args ->
            when {
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                method.name == "getDrawContext" -> object : DrawTarget { override fun getSize() = Size(100f, 40f).packedValue }
                else -> { calls += listOf(method.name) + args.toList(); null }
            }
        } as DrawScopeHelper
        // With mask 6, the recorded drawRect carries topLeft 0L and the full 100×40 draw size, so
        // the Offset(10, 10) passed in does not reach the call.
        DrawScopeHelper.drawRectDefault(scope, red, Offset(10f, 10f).packedValue, 0L, 0L, DrawDefaults.DEFAULT, 6)
        // With mask 4, the pivot Offset(1, 1) is replaced by the centre of the 100×40 draw size,
        // which is (50, 20), as the second recorded call shows.
        DrawScopeHelper.rotateDefault(scope, 0L, 45f, Offset(1f, 1f).packedValue, 4)
        assertEquals(listOf("drawRect", red, 0L, Size(100f, 40f).packedValue, 0L, DrawDefaults.DEFAULT), calls[0])
        assertEquals(listOf("rotate", 45f, 0L, Offset(50f, 20f).packedValue), calls[1])
    }

    @Test fun nearestRangeFollowsThePageOfTheIndex() {
        // The expected ranges match a 20-wide page around the index, widened by 5 on each side.
        // For 47 the page is 40–59, so the range is 35 until 65. For 3 the page is 0–19, so the
        // range would start at −5, and it is held at 0, giving 0 until 25.
        val state = IndexWindowState(47, 20, 5)
        assertEquals(35 until 65, (state.value as IntRangeValue).range)
        state.setIndex(3)
        assertEquals(0 until 25, (state.value as IntRangeValue).range)
    }

    @Test fun fontScaleTableMapsBothWays() {
        // The two tables pair 10→15 and 20→26. b(20) hits a table entry exactly and gives 26.
        // b(15) lies halfway between 10 and 20, so it gives 15 + (26 − 15) / 2 = 20.5. a(26) maps
        // back to 20. Tables of different lengths are rejected with IllegalArgumentException.
        val converter = FontScaleConverter(floatArrayOf(10f, 20f), floatArrayOf(15f, 26f))
        assertEquals(26f, converter.b(20f))
        assertEquals(20.5f, converter.b(15f))
        assertEquals(20f, converter.a(26f))
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(1f), floatArrayOf()) }
    }

    @Test fun wheelDeltasMergeByAddingAndKeepTheLaterTime() {
        // Merging adds the offsets, (0, 3) + (1, 4) = (1, 7), and takes the later time, 250. The
        // flag is expected to stay true, the value of the receiver.
        val merged = MouseWheelScrollDelta(Offset(0f, 3f).packedValue, 100L, true)
            .merge(MouseWheelScrollDelta(Offset(1f, 4f).packedValue, 250L, false))
        assertEquals(MouseWheelScrollDelta(Offset(1f, 7f).packedValue, 250L, true), merged)
    }

    @Test fun contentLambdaRestartsABoxWithItsModifier() {
        // The lambda is invoked with the current composer wrapped by Composer.of and flags 0. It
        // should place a 50-pixel red box at the top left, leaving (75, 75) undrawn.
        val pixels = render { ContentLambda(FillModifier(Modifier.size(50.dp).background(ComposeColor.Red)), 0).invoke(Composer.of(currentComposer), 0) }
        assertEquals(ComposeColor.Red, pixels[25, 25])
        assertEquals(0f, pixels[75, 75].alpha)
    }

    /**
     * The frame clock is put into the runBlocking context so the job's frame waits find one. Each
     * frame waits 16 ms and passes System.nanoTime. The forward run should end at a play time of
     * 120 ms, and the reverse run should return it to 0.
     */
    @Test fun transitionLoopRunsThePlayTimeForwardThenBack() = runBlocking(object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { delay(16); return onFrame(System.nanoTime()) }
    }) {
        val controller = TransitionController()
        TransitionLoopJob(false, controller, 120)(this)
        assertEquals(120L, controller.animation.playTimeMs.longValue)
        TransitionLoopJob(true, controller, 120)(this)
        assertEquals(0L, controller.animation.playTimeMs.longValue)
    }
}
