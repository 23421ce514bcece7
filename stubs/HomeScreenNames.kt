// Stand-in: the Compose, Coil and Kotlin-stdlib names that HomeScreenKt calls (the minified
// home-page pieces), each handing on to the layer's existing piece or to the real API it stands
// for: TV clickable and async image (w71), sizes and padding (oo1, h92, tm, OffsetY), gradients (k92,
// sh1, t12, nu), spacedBy (te, id), the lazy row's snapping (sf1, os2, SplineDecay, ji3), Coil's request
// (ImageRequestBuilder, o41, nr2, pb0, bd2), LocalDensity, the coroutine
// scope (j20) and the collection helpers (gu, hu, bn1, gh0, b91, ww2).
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.border
import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import coil3.PlatformContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.node.invalidateDraw

/** The TV clickable (y) and the async image (a), the app's own pieces. */
object w71 {
    @JvmStatic fun y(modifier: sr1, dimens: Dimens, shape: Shape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int) =
        Clickables.tvClickable(modifier, dimens, shape, flag1, flag2, onClick, defaults)

    /** AsyncImage(model, description, modifier, contentScale): [model] is a URL or an o41 request. */
    @JvmStatic fun a(model: Any?, description: String?, modifier: sr1, scale: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) {
            val url = if (model is o41) model.real.data as? String else model as String?
            AsyncImages.image(url, description, modifier.real, (scale as? ImageScaling)?.real ?: scale as? ContentScale ?: ContentScale.Fit)
        }
}

/** height(scaled dp). */
object oo1 {
    @JvmStatic fun e(height: Int, dimens: Dimens, modifier: sr1) = SizeHelpers.height(height, dimens, modifier)
}

/** The outlined helpers: clip to a scaled rounded shape (i), padding (g, h), node key hash (s, v), the remembered focus requester (f), string builders (j, k, m), the failure of a missing value (e). */
object h92 {
    @JvmStatic fun e(message: String) = IllegalStateException(message)
    @JvmStatic fun i(dimens: Dimens, radius: Int, modifier: sr1) = ContinuationCleanup.clip(modifier, ji2.b(dimens.dp(radius)))
    @JvmStatic fun g(all: Int, dimens: Dimens, modifier: sr1) = k6.V(modifier, dimens.dp(all))
    @JvmStatic fun h(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) = k6.W(modifier, horizontal, dimens.dp(vertical))
    @JvmStatic fun s(keyHash: Int, composer: Composer, setKeyHash: mb, composer2: Composer, reuse: o5) = KeyHashUpdates.apply(keyHash, composer, setKeyHash, composer2, reuse)
    @JvmStatic fun f(composer: Composer) = FocusRequester().also { composer.updateRememberedValue(it) }
    @JvmStatic fun j(season: Int, episode: Int, seasonPrefix: String, episodePrefix: String) = "$seasonPrefix$season$episodePrefix$episode"
    @JvmStatic fun k(value: Int, prefix: String) = BundleOps.withPrefix(value, prefix)
    @JvmStatic fun m(a: String, b: String?) = a + b
    @JvmStatic fun v(composer: Composer, hash: Int, again: Composer, third: Composer, modifier: sr1) = BundleOps.applyNodeUpdates(composer, hash, again, third, modifier)
}

/** alpha, and the stdlib's then-comparator. */
object tm {
    @JvmStatic fun f(modifier: sr1, alpha: Float) = FillModifier(modifier.real.alpha(alpha))
    @JvmStatic fun <T> h(first: Comparator<T>, second: Comparator<T>): Comparator<T> = first.then(second)
    /** invalidateDraw. */
    @JvmStatic fun q(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()

    /** The fullscreen icon: core Material has none, so four corner brackets stand in for it. */
    private val fullscreen by lazy {
        val builder = ImageVector.Builder("Fullscreen", Dp(24f), Dp(24f), 24f, 24f)
        listOf(floatArrayOf(4f, 4f, 1f, 1f), floatArrayOf(20f, 4f, -1f, 1f), floatArrayOf(4f, 20f, 1f, -1f), floatArrayOf(20f, 20f, -1f, -1f)).forEach { (x, y, sx, sy) ->
            builder.addPath(listOf(
                PathNode.MoveTo(x, y + sy * 6), PathNode.LineTo(x, y), PathNode.LineTo(x + sx * 6, y),
                PathNode.LineTo(x + sx * 6, y + sy * 2), PathNode.LineTo(x + sx * 2, y + sy * 2), PathNode.LineTo(x + sx * 2, y + sy * 6), PathNode.Close
            ), fill = androidx.compose.ui.graphics.SolidColor(Color.Black))
        }
        IconVector(builder.build())
    }

    @JvmStatic fun n() = fullscreen
}

/** offset(y). */
class OffsetY(y: Float) : FillModifier(Modifier.offset(y = Dp(y)))

/** A Pair (k, l): the home sections (title, items) and gradient stops (fraction, nu colour). */
open class t12(@JvmField val k: Any?, @JvmField val l: Any?)

/** Gradients from t12 stops: s vertical, q linear between two packed offsets. */
class k92(@JvmField val real: SnapPosition) {
    companion object {
        @JvmField val w = k92(SnapPosition.Start)

        private fun stops(stops: Array<out t12>) = stops.map { (it.k as Float) to (it.l as? Color ?: ComposeBridge.color((it.l as nu).value)) }.toTypedArray()
        private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic fun s(stops: Array<out t12>): Brush = Brush.verticalGradient(*stops(stops))
        @JvmStatic fun q(stops: Array<out t12>, start: Long, end: Long): Brush = Brush.linearGradient(*stops(stops), start = offset(start), end = offset(end))
    }
}

/** A linear gradient over nu colours between two packed offsets. */
open class sh1(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val real = Brush.linearGradient(
        colors.map { ComposeBridge.color((it as nu).value) },
        Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
    ) as ShaderBrush

    override fun createShader(size: Size) = real.createShader(size)
}

/** Arrangement.spacedBy(space); the alignment lambda of kind 1 adds nothing. */
class te(space: Float, alignment: id) : Spacing(space, alignment)

open class id(kind: Int, arg: Byte) : AlignmentSpec(kind, arg)

/** Animation specs: R tween(millis), Q spring(stiffness). */
class p73(@JvmField val real: FiniteAnimationSpec<Float>) {
    /** TweenSpec(millis, easing). */
    constructor(millis: Int, easing: androidx.compose.animation.core.Easing) : this(tween(millis, easing = easing))
}
class cv2(@JvmField val real: AnimationSpec<Float>)
class b50(@JvmField val real: DecayAnimationSpec<Float>)

object ji3 {
    @JvmStatic fun R(millis: Int, easing: Any?, defaults: Int) = p73(tween(millis))
    /** Animatable(value) and width(IntrinsicSize.Max). */
    @JvmStatic fun a(value: Float) = androidx.compose.animation.core.Animatable(value)
    @JvmStatic fun S(modifier: sr1) = FillModifier(modifier.real.width(androidx.compose.foundation.layout.IntrinsicSize.Max))
    @JvmStatic fun Q(damping: Float, stiffness: Float, threshold: Any?, defaults: Int) =
        cv2(spring(if (defaults and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else damping, stiffness))
    /** border(width, colour, shape). */
    @JvmStatic fun m(modifier: sr1, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        FillModifier(modifier.real.border(Dp(width), ComposeBridge.color(color), shape))
}

/** rememberSplineBasedDecay. */
object SplineDecay {
    @JvmStatic fun a(composer: Composer): b50 {
        lateinit var decay: DecayAnimationSpec<Float>
        ComposeBridge.compose(composer.real) { decay = rememberSplineBasedDecay() }
        return b50(decay)
    }
}

/** The lazy row's snap layout and its snapping fling. */
class sf1(listState: ListState, position: k92) : SnapLayoutInfoProvider by SnapLayoutInfoProvider(listState.real, position.real)

class os2(layout: sf1, decay: b50, spec: cv2) : FlingBehavior by snapFlingBehavior(layout, decay.real, spec.real)

/** LocalDensity as the Java screens read it (CompositionLocals.DENSITY), and the Density it gives. */
class LocalDensityKey

class ScreenDensity(real: Density) : Density by real {
    fun toPx(dp: Float): Float = Dp(dp).toPx()
}

interface j20 : CoroutineScope

/** Coil's ImageRequest.Builder: c the data, l the size resolver; a builds it. */
class ImageRequestBuilder(context: Context) {
    @JvmField var c: Any? = null
    @JvmField var l: bd2? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null

    fun a() = o41(coil3.request.ImageRequest.Builder(PlatformContext.INSTANCE).data(c).apply { l?.let { size(it.size.real) } }.build())
}

open class o41(@JvmField val real: coil3.request.ImageRequest)
/** Coil's pixel Dimension. */
class pb0(@JvmField val px: Int)

/** Coil's Size: each side a pb0 or a Coil Dimension; c is Size.ORIGINAL. */
class nr2(width: Any, height: Any) {
    val real = coil3.size.Size(dimension(width), dimension(height))

    companion object {
        @JvmField val c = nr2(coil3.size.Dimension.Undefined, coil3.size.Dimension.Undefined)
        private fun dimension(side: Any) = if (side is pb0) coil3.size.Dimension.Pixels(side.px) else side as coil3.size.Dimension
    }
}
class bd2(@JvmField val size: nr2)

/** Collection helpers: x0 firstOrNull, w0 first, J0 take, u0 drop(1), F0 plus, H0 sorted. */
object gu {
    @JvmStatic fun x0(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun w0(list: List<*>): Any? = list.first()
    @JvmStatic fun D0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun J0(count: Int, items: Iterable<*>): List<*> = items.take(count)
    @JvmStatic fun u0(list: List<*>): List<*> = list.drop(1)
    @JvmStatic fun F0(head: Collection<*>, tail: Iterable<*>): ArrayList<Any?> = ArrayList(head + tail)
    @JvmStatic fun <T : Comparable<T>> H0(list: Iterable<T>): List<T> = list.sorted()
}

object hu {
    @JvmStatic fun n0(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

/** The capacity of a hash map for [expected] entries. */
object bn1 {
    @JvmStatic fun I(expected: Int): Int = if (expected < 3) expected + 1 else if (expected < (1 shl 30)) (expected / 0.75f + 1).toInt() else Int.MAX_VALUE
}

/** The shared empty list. */
class gh0 private constructor() : List<Any?> by emptyList() {
    companion object {
        @JvmField val k = gh0()
    }
}

object b91 {
    @JvmStatic fun q(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object ww2 {
    @JvmStatic fun f0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun q0(n: Int, text: String) = text.take(n)
}
