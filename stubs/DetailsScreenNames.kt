// Stand-in: the vx-dialect names that DetailsScreenKt calls and no other file held yet (focus
// requester, pointer input, icons, gradients, border, image, TV clickable, dropdown menu, offset,
// animated float, density, list and string helpers, path nodes), each handing on to the layer's
// existing piece or to the real Compose API it stands for.
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.SolidColor as RealSolidColor

/** FocusRequester (minified): a holder of the real one, which is final. */
class bq0(@JvmField val real: FocusRequester = FocusRequester())

/** A rectangle-like Shape (minified), the type z40.k is declared as. */
class c11(real: Shape) : Shape by real

/** Density (minified): x converts dp to px. */
class ca0(real: Density) : Density by real {
    fun x(dp: Float): Float = Dp(dp).toPx()
}

/** LocalDensity (minified): vx.k(xy.h) reads it as a ca0. */
object xy {
    @JvmField val h = DensityLocal()
}

class DensityLocal

/** A State<Float> (minified), as animateFloatAsState returns it. */
class xv2(real: State<Float>) : State<Float> by real

/** A gradient colour stop (minified): fraction and colour. */
class t12(@JvmField val fraction: Float, val color: Color)

/** Arrangement.spacedBy(space) (minified); the alignment of kind 1 adds nothing. */
class te(space: Float, alignment: id) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))

class id(@JvmField val kind: Int, @JvmField val arg: Byte)

/** A vector path step (minified): x22 moveTo, e32 relative lineTo, t22.c close. */
open class PathStep(@JvmField val real: PathNode)
class x22(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))
class e32(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))
object t22 {
    @JvmField val c = PathStep(PathNode.Close)
}

/** SolidColor (minified). */
class vt2(color: Long) {
    @JvmField val real = RealSolidColor(ComposeBridge.color(color))
}

/** ImageVector.Builder (minified): a adds a path, b builds the icon. */
class s41(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val real = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

    fun b() = t41(real.build())

    companion object {
        @JvmStatic fun a(builder: s41, nodes: List<PathStep>, fill: vt2) { builder.real.addPath(nodes.map { it.real }, fill = fill.real) }
    }
}

/** Icons (minified): the play arrow. */
object da1 {
    @JvmStatic fun q() = t41(Icons.Filled.PlayArrow)
}

/** Icons (minified): fullscreen, drawn as four corner brackets. */
object tm {
    private val fullscreen by lazy {
        val builder = ImageVector.Builder("Fullscreen", Dp(24f), Dp(24f), 24f, 24f)
        listOf(floatArrayOf(4f, 4f, 1f, 1f), floatArrayOf(20f, 4f, -1f, 1f), floatArrayOf(4f, 20f, 1f, -1f), floatArrayOf(20f, 20f, -1f, -1f)).forEach { (x, y, sx, sy) ->
            builder.addPath(listOf(
                PathNode.MoveTo(x, y + sy * 6), PathNode.LineTo(x, y), PathNode.LineTo(x + sx * 6, y),
                PathNode.LineTo(x + sx * 6, y + sy * 2), PathNode.LineTo(x + sx * 2, y + sy * 2), PathNode.LineTo(x + sx * 2, y + sy * 6), PathNode.Close
            ), fill = RealSolidColor(Color.Black))
        }
        t41(builder.build())
    }

    @JvmStatic fun n() = fullscreen
}

/** The empty list (gh0.k) and map (hh0.k), minified. */
object gh0 {
    @JvmField val k: List<Any?> = emptyList()
}

object hh0 {
    @JvmField val k: Map<Any?, Any?> = emptyMap()
}

/** Stdlib list helpers (minified): x0 firstOrNull, H0 sorted. */
object gu {
    @JvmStatic fun x0(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun <T : Comparable<T>> H0(list: Iterable<T>): List<T> = list.sorted()
}

/** Stdlib string helpers (minified): q0 take, f0 isBlank. */
object ww2 {
    @JvmStatic fun q0(n: Int, text: String) = text.take(n)
    @JvmStatic fun f0(text: String) = text.isBlank()
}

/** The app's scaled-size helpers and string builders (minified), and the remembered focus requester. */
object h92 {
    @JvmStatic fun f(composer: Composer) = bq0().also { composer.updateRememberedValue(it) }
    @JvmStatic fun g(size: Int, dimens: Dimens, modifier: sr1) = FillModifier(modifier.real.size(Dp(dimens.dp(size))))
    @JvmStatic fun h(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) = UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal)
    @JvmStatic fun i(dimens: Dimens, radius: Int, modifier: sr1) = UiHelpers.clipRounded(dimens, radius, modifier)
    @JvmStatic fun j(season: Int, episode: Int, seasonPrefix: String, episodePrefix: String) = "$seasonPrefix$season$episodePrefix$episode"
    @JvmStatic fun k(value: Int, prefix: String) = BundleOps.withPrefix(value, prefix)
    @JvmStatic fun m(a: String, b: String?) = a + b
    @JvmStatic fun s(hash: Int, composer: Composer, setter: mb, again: Composer, update: o5) = KeyHashUpdates.apply(hash, composer, setter, again, update)
    @JvmStatic fun v(composer: Composer, hash: Int, again: Composer, third: Composer, modifier: sr1) = BundleOps.applyNodeUpdates(composer, hash, again, third, modifier)
}

/** The scaled height (minified). */
object oo1 {
    @JvmStatic fun e(height: Int, dimens: Dimens, modifier: sr1) = SizeHelpers.height(height, dimens, modifier)
}

/** weight(fraction) in a Row or Column (minified). */
object ri2 {
    @JvmStatic fun a(weight: Float) = WeightedFill(weight, true)
}

/** Colours and helpers (minified): t black, k the cached ArrowDropDown icon, r a focus group. */
object in1 {
    @JvmField var k: t41? = null
    @JvmStatic fun t(): Long = Color.Black.value.toLong()
    @JvmStatic fun r(modifier: sr1) = FillModifier(modifier.real.focusGroup())
}

/** border(width, colour, shape), minified. */
object ji3 {
    @JvmStatic fun m(modifier: sr1, width: Float, color: Long, shape: Shape) = FillModifier(modifier.real.border(Dp(width), ComposeBridge.color(color), shape))
}

/** Brush.verticalGradient over colour stops, minified. */
object k92 {
    @JvmStatic fun s(stops: Array<t12>): Brush = Brush.verticalGradient(*stops.map { it.fraction to it.color }.toTypedArray())
}

/** A colour stop (qa1.J), minified. */
object qa1 {
    @JvmStatic fun J(fraction: Float, color: Any): t12 = t12(fraction, color as Color)
}

/** ContentScale.Crop, minified. */
object m00 {
    @JvmField val a = ImageScaling(ContentScale.Crop)
}

/** The async image (w71.a) and the app's TV clickable (w71.y), minified. */
object w71 {
    @JvmStatic fun a(url: String?, description: String?, modifier: sr1, scaling: ImageScaling, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { AsyncImages.image(url, description, modifier.real, scaling.real) }

    @JvmStatic fun y(modifier: sr1, dimens: Dimens, shape: Shape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int) =
        Clickables.tvClickable(modifier, dimens, shape, flag1, flag2, onClick, defaults)
}

/** pointerInput(key, handler), minified. */
object cz2 {
    @JvmStatic fun a(modifier: sr1, key: Any?, handler: PointerInputEventHandler) = FillModifier(modifier.real.pointerInput(key, handler))
}

/** CircularProgressIndicator, minified. */
object sa2 {
    @JvmStatic fun a(modifier: sr1?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults)
}

/** rememberLazyListState, minified. */
object xf1 {
    @JvmStatic fun a(composer: Composer): wf1 = FetchOwnerKt.rememberFetchOwner(composer)
}

/** animateFloatAsState(target, label), minified. */
object vb {
    @JvmStatic fun b(target: Float, label: String, composer: Composer): xv2 {
        lateinit var state: State<Float>
        ComposeBridge.compose(composer.real) { state = animateFloatAsState(target, label = label) }
        return xv2(state)
    }
}

/** DropdownMenu(expanded, onDismissRequest, modifier) { content }, minified; content is a ColumnScope composable. */
object n8 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        expanded: Boolean, onDismiss: Function0<*>, modifier: sr1, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int
    ) = ComposeBridge.compose(composer.real) {
        val items = content as Function3<ColumnScope, RealComposer, Int, Any?>
        DropdownMenu(expanded, { onDismiss.invoke() }, modifier.real) { items.invoke(this, currentComposer, 0) }
    }
}

/** offset { IntOffset }: the block gets the Density and returns the IntOffset. */
object OffsetModifiers {
    @JvmStatic fun offset(modifier: sr1, block: Function1<Any?, Any?>) = FillModifier(modifier.real.offset { block.invoke(this) as IntOffset })
}

/** Function1 under the name ActionWrapper gives EpisodeList's click (an ss0). */
interface Callback : ss0

/** The runtime's updateChangedFlags and kotlin's Unit under the names ActionWrapper uses. */
object ObserverHost {
    @JvmStatic fun updateFlags(flags: Int) = r91.H(flags)
}

object VoidResult
