// Stand-in: the Compose, kotlinx and Kotlin names of the game details screen's dialect
// (GameDetailsScreenKt) and of BroadcasterFilter (take, sortedWith, compareBy), handed on to the
// layer's existing pieces and to the real libraries.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.sync.Semaphore

/** kotlinx's Semaphore, as the screen's channel check holds it. */
interface PermitPool : Semaphore

/** A kotlinx Semaphore with the given number of permits. */
class CountingPermitPool(permits: Int) : PermitPool, Semaphore by Semaphore(permits)

/** The semaphore module's marker that the screen reads before making its pool. */
object PermitPools {
    @JvmField val READY: Int = 0
}

/** kotlin.collections' take and sortedWith, count first as BroadcasterFilter calls take. */
object CollectionOps {
    @JvmStatic fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}

/** kotlin.comparisons' compareBy with two keys. */
object ContextSupport {
    @JvmStatic fun <T> compareBy(first: (T) -> Comparable<*>?, second: (T) -> Comparable<*>?): Comparator<T> =
        kotlin.comparisons.compareBy(first, second)
}

/** An effect body as the screen hands it to LaunchedEffect: Function2(scope, continuation). */
interface SuspendBlock : (Any?, Any?) -> Any?

/** The composer's "nothing remembered" sentinel and the content scales share this type in the screen. */
interface ComposeToken

/** The Modifier companion (the empty modifier). */
object BaseModifier : pr1(Modifier)

/** Alignment.Vertical under the name the screen declares (ol and VerticalAlignment are ones). */
open class VerticalAlign(real: Alignment.Vertical) : Alignment.Vertical by real

/** Arrangement.spacedBy(space) and its alignment lambda. */
class SpacedArrangement(space: Float, alignment: ArrangementAnchor) : Spacing(space, alignment)
class ArrangementAnchor(kind: Int, arg: Byte) : AlignmentSpec(kind, arg)

object Boxes {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagate: Boolean) = BoxPolicy(BoxLayouts.boxPolicy(alignment, propagate))
    @JvmStatic fun box(modifier: sr1, composer: Composer, changed: Int) = BoxLayouts.box(modifier, composer, changed)
}

object Rows {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        BoxHelper2.rowPolicy(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        BoxHelper.columnPolicy(arrangement, alignment, composer, changed)
}

/** ComposeUiNode's constructor and setters, as fields and as getters. */
object NodeOps {
    @JvmField val CONSTRUCTOR: NodeFactory = Wrapper.nodeFactory
    @JvmField val SET_POLICY: NodeSetter = Wrapper.setMeasurePolicy
    @JvmField val SET_LOCALS: NodeSetter = Wrapper.setLocals
    @JvmField val SET_HASH: NodeSetter = Wrapper.setKeyHash
    @JvmField val ASSERT_ACTIVE: NodeAssertion = Wrapper.updateKeyHash
    @JvmField val SET_MODIFIER: NodeSetter = Wrapper.setModifier

    @JvmStatic fun constructor() = CONSTRUCTOR
    @JvmStatic fun setPolicy() = SET_POLICY
    @JvmStatic fun setLocals() = SET_LOCALS
    @JvmStatic fun setHash() = SET_HASH
    @JvmStatic fun assertActive() = ASSERT_ACTIVE
    @JvmStatic fun setModifier() = SET_MODIFIER
}

object ModifierOps {
    @JvmStatic fun clip(modifier: sr1, shape: androidx.compose.ui.graphics.Shape) = ContinuationCleanup.clip(modifier, shape)
    @JvmStatic fun background(modifier: sr1, color: Long, shape: Shape) = ContinuationCleanup.backgroundColor(modifier, color, shape)
    @JvmStatic fun backgroundColor(color: Long, modifier: sr1) = ContinuationCleanup.backgroundColor(color, modifier)
    @JvmStatic fun gradientBackground(modifier: sr1, brush: Brush, shape: Shape?, defaults: Int) = ContinuationCleanup.backgroundBrush(modifier, brush, shape, defaults)
    @JvmStatic fun launchEffect(composer: Composer, block: SuspendBlock, key: Any?) = ContinuationCleanup.launchEffect(composer, block, key)
    @JvmStatic fun materialize(composer: Composer, modifier: sr1) = ContinuationCleanup.materialize(composer, modifier)
    @JvmStatic fun offsetWith(modifier: sr1, block: (Any?) -> Any?) = OffsetModifiers.offset(modifier, block)
}

/** RowScope's weight(fraction): the share of the row's width. */
object Fractions {
    @JvmStatic fun fillWidth(fraction: Float) = WeightModifier(fraction, true)
}

/** Padding, BackHandler and Image. */
object Widgets {
    @JvmStatic fun padding(modifier: sr1, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingModifiers.paddingTop(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun paddingAll(modifier: sr1, all: Float) = PaddingModifiers.paddingAll(modifier, all)
    @JvmStatic fun paddingSymmetric(modifier: sr1, horizontal: Float, vertical: Float, defaults: Int) = MapDefaults.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingXY(modifier: sr1, horizontal: Float, vertical: Float) = PaddingModifiers.paddingHv(modifier, horizontal, vertical)
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) = BackHandlers.backHandler(enabled, onBack, composer)

    /** Image(painter, description, modifier, alignment, contentScale, alpha). */
    @JvmStatic fun image(painter: ImagePainter, description: String?, modifier: sr1, alignment: Any?, scale: ComposeToken, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { Image(painter.real, description, modifier.real, contentScale = (scale as ImageScaling).real) }
}

object ShapeFactory {
    @JvmStatic fun pill() = ShapeDefaults.DEFAULT
    @JvmStatic fun circle() = CornerShape(ji2.a)
    @JvmStatic fun rounded(radius: Float) = ShapeSpec(ji2.b(radius))
}

/** The palette under the names the game details screen reads. */
object AppTheme {
    @JvmStatic fun accent() = AppColors.accent()
    @JvmStatic fun background() = AppColors.background()
    @JvmStatic fun surface() = AppColors.surface()
    @JvmStatic fun surfaceVariant() = AppColors.surfaceVariant()
    @JvmStatic fun onAccent() = AppColors.onAccent()
    @JvmStatic fun primaryText() = AppColors.textPrimary()
    @JvmStatic fun secondaryText() = AppColors.textSecondary()
    @JvmStatic fun mutedText() = AppColors.textMuted()
    @JvmStatic fun liveColor() = AppColors.danger()
    @JvmStatic fun scheduledColor() = AppColors.warning()
    @JvmStatic fun indicatorColor() = AppColors.accent()
}

object TextViews {
    @JvmStatic fun text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Modifier.weight(weight, fill) inside a row. */
class WeightModifier(weight: Float, fill: Boolean) : uc1(weight, fill)

object PlaybackIcons {
    @JvmStatic fun play() = IconVector(Icons.Filled.PlayArrow)
    @JvmStatic fun check() = IconVector(Icons.Filled.Check)
}

object ScreenIcons {
    @JvmStatic fun fullscreen() = IconVector(tm.n().real)
}

/** A packed colour boxed (ColorValue), its helpers, the gradient stops and brushes. */
class ColorValue(value: Long) : nu(value) {
    companion object {
        @JvmField val INIT = 0
        @JvmField val TRANSPARENT: Long = nu.f
        @JvmStatic fun box(color: Long) = ColorValue(color)
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = nu.c(alpha, color)
    }
}

class ColorStop(fraction: Float, color: Any) : t12(fraction, color)

object IconsAndStops {
    @JvmStatic fun stop(fraction: Float, color: Any) = ColorStop(fraction, color)
    @JvmStatic fun addIcon() = IconVector(Icons.Filled.Add)
}

object Brushes {
    @JvmStatic fun verticalGradient(stops: Array<out ColorStop>) = k92.s(stops)
}

class LinearBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : sh1(colors, stops, start, end)

class SolidFill(@JvmField val color: Long) : SolidColor(color)

object Borders {
    @JvmStatic fun border(modifier: sr1, width: Float, fill: SolidFill, shape: androidx.compose.ui.graphics.Shape) = ji3.m(modifier, width, fill.color, shape)
}

object ColorAndFocus {
    @JvmStatic fun black() = nu.b
    @JvmStatic fun focusGroup(modifier: sr1) = in1.r(modifier)
}

object Progress {
    @JvmStatic fun circular(modifier: sr1?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults)
}

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: sr1, key: Any?, handler: PointerInputEventHandler) = FillModifier(modifier.real.pointerInput(key, handler))
}

object StringChecks {
    @JvmStatic fun isBlank(text: String?) = text == null || ww2.f0(text)
}

object Checks {
    @JvmStatic fun fail(message: String): Nothing = CoroutineErrors.failArgument(message)
}

/** LocalDensity as the screens read it. */
object CompositionLocals {
    @JvmField val DENSITY = LocalDensityKey()
}

object StateHelpers {
    @JvmStatic fun mutableStateOf(value: Any?) = aa1.v(value)

    /** LazyRow(modifier, state, contentPadding, arrangement, ..., content); null takes the default. */
    @JvmStatic fun lazyRow(
        modifier: sr1?, state: ListState?, contentPadding: Any?, arrangement: Arrangement.Horizontal?, alignment: Any?, fling: Any?,
        reverse: Boolean, unused: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = ComposeBridge.compose(composer.real) {
        // Only the modifier, the state and the arrangement reach LazyRow. contentPadding,
        // alignment, fling and reverse are dropped, so the row always uses Compose's defaults: no
        // padding, Alignment.Top, the default fling and no reversal.
        LazyRow(modifier?.real ?: Modifier, state?.real ?: androidx.compose.foundation.lazy.rememberLazyListState(), horizontalArrangement = arrangement ?: Arrangement.Start) { content.invoke(this) }
    }
}

object Animations {
    @JvmStatic fun animateFloat(target: Float, label: String, composer: Composer) = FloatAnimations.animate(target, label, composer)
}

/** painterResource and the screen's drawables. */
class ImagePainter(@JvmField val real: Painter)

object Drawables {
    @JvmField val bg_game_details = com.notecel.prazplus.R.drawable.bg_game_details
}

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer): ImagePainter {
        lateinit var painter: ImagePainter
        ComposeBridge.compose(composer.real) {
            val resources = LocalContext.current.resources
            painter = remember(id) {
                // The raw bytes go straight to Skia, so only encoded bitmaps decode here. A vector
                // drawable is not turned into a vector painter, as Compose's painterResource does
                // on Android.
                val bytes = resources.openRawResource(id).use { it.readBytes() }
                ImagePainter(BitmapPainter(org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()))
            }
        }
        return painter
    }
}

/** The live channel player, handed on to ShowMessage's player. */
object VideoPlayer {
    @JvmStatic fun player(url: String, dimens: Dimens, modifier: ItemModifier, composer: Composer, changed: Int) =
        ShowMessage.videoPlayer(url, dimens, modifier, composer, changed)
}

/** The live stream URL of a channel. */
object ChannelSources {
    @JvmStatic fun forId(streamId: Int) = AppRepository.liveStreamUrl(streamId)
}

/** The TV clickable and the async image. */
object ViewHelpers {
    @JvmStatic fun focusClickable(modifier: sr1, dimens: Dimens, shape: androidx.compose.ui.graphics.Shape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int) =
        w71.y(modifier, dimens, shape, flag1, flag2, onClick, defaults)
    @JvmStatic fun asyncImage(url: String?, description: String?, modifier: sr1, scale: Any?, composer: Composer, changed: Int, defaults: Int) =
        w71.a(url, description, modifier, scale, composer, changed, defaults)
}
