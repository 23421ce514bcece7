// Stand-in helper: the value-class Compose APIs (Dp, Color, TextUnit, Brush) and composables that
// the Java stand-ins hand on to; Java cannot call them directly.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ComposeBridge {
    /** Runs a composable lambda in the caller's composition. */
    @Suppress("UNCHECKED_CAST")
    fun compose(composer: Composer, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)

    fun color(packed: Long) = Color(packed.toULong())

    /** A packed TextUnit (sp or em) from its long. */
    fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x2_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /** 0 vertical, 1 horizontal, 2 both, as tb0's order. */
    @JvmStatic fun fill(direction: Int, fraction: Float): Modifier = when (direction) {
        0 -> Modifier.fillMaxHeight(fraction)
        1 -> Modifier.fillMaxWidth(fraction)
        else -> Modifier.fillMaxSize(fraction)
    }

    /**
     * The direction argument is ignored here: every call becomes wrapContentSize, so both width
     * and height wrap. Compose instead has wrapContentHeight and wrapContentWidth, which wrap only
     * the one dimension.
     */
    @JvmStatic fun wrap(direction: Int, align: Alignment): Modifier = Modifier.wrapContentSize(align)

    @JvmStatic fun padding(start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean): Modifier =
        if (rtlAware) Modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
        else Modifier.absolutePadding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun height(modifier: Modifier, dp: Float) = modifier.height(Dp(dp))
    @JvmStatic fun width(modifier: Modifier, dp: Float) = modifier.width(Dp(dp))
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?) =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic fun horizontalGradient(colors: List<SplashContentModifiers>) = Brush.horizontalGradient(colors.map { color(it.value) })
    @JvmStatic fun verticalGradient(colors: List<SplashContentModifiers>) = Brush.verticalGradient(colors.map { color(it.value) })

    /** LaunchedEffect(keys) running a project effect block, invoked as (scope, continuation). */
    @JvmStatic fun launchedEffect(composer: Composer, vararg keys: Any?, block: Function2<Any?, Any?, Any?>) = compose(composer) {
        LaunchedEffect(*keys) { suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } }
    }

    /** sizeIn, or requiredSizeIn when incoming constraints are not enforced; NaN is unspecified. */
    @JvmStatic fun sizeIn(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean): Modifier =
        if (enforceIncoming) Modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
        else Modifier.requiredSizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
}
