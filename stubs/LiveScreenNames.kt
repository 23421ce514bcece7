// Stand-in: the Compose names that LiveChannelsKt calls (its own dialect of the layer: states,
// sentinels, layouts, modifiers, text, icons, effects and the lazy list), each handing on to the
// layer's existing piece or to the real Compose API it stands for.
package unnamed

import androidx.compose.material.icons.filled.Favorite
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shadow as RealShadow
import androidx.compose.ui.graphics.Shape as RealShape
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder
import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.ui.node.invalidateSemantics

/** Composer.Empty under the names LiveChannelsKt and ShowMessage read. */
object ComposerSentinels {
    @JvmField val EMPTY: EmptySentinel = EmptyMarker.INSTANCE
}

object Composers {
    @JvmField val empty: EmptySentinel = EmptyMarker.INSTANCE
    @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
}

/** The empty list singleton, as a state's first value. */
object EmptyList : List<Nothing> by emptyList()

/** mutableStateOf (also as state, and stateOf as an ObservableValue) and LazyColumn. */
object FlowBuilder {
    @JvmStatic fun mutableStateOf(value: Any?) = MutableValue(value)
    @JvmStatic fun state(value: Any?) = MutableValue(value)
    @JvmStatic fun stateOf(value: Any?) = ObservableValue(value, SnapshotPolicy.DEFAULT)

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content); null takes the default. */
    @JvmStatic
    fun LazyColumn(
        modifier: sr1, state: ListState?, contentPadding: Any?, arrangement: Arrangement.Vertical?, unused: Any?,
        unused2: Any?, unused3: Boolean, unused4: Any?, content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = ComposeBridge.compose(composer.real) {
        val listState = state?.real ?: androidx.compose.foundation.lazy.rememberLazyListState()
        LazyColumn(modifier.real, listState, PaddingValues(), verticalArrangement = arrangement ?: Arrangement.Top) { content.invoke(this) }
    }
}

/** Spacing (for a lazy list) and its alignment lambda under the names LiveChannelsKt uses. */
class ContentPadding(space: Float, alignment: VerticalPadding) : Spacing(space, alignment)

class VerticalPadding(kind: Int, arg: Byte) : AlignmentSpec(kind, arg)

/** A remembered int state (mutableIntStateOf): the favourites' version. */
interface SeasonState

class SeasonStateImpl(initial: Int) : SeasonState {
    private val state = mutableIntStateOf(initial)
    fun currentSeason(): Int = state.intValue
    fun nextSeason() { state.intValue += 1 }
}

/** A lazy list's LazyListState as the Java screens hold it. */
class ListState(@JvmField val real: LazyListState) {
    suspend fun scrollToItem(index: Int) = real.scrollToItem(index)

    val firstVisibleIndex: Int get() = real.firstVisibleItemIndex
}

object ListStateKt {
    @JvmStatic fun rememberListState(composer: Composer): ListState {
        var state: LazyListState? = null
        ComposeBridge.compose(composer.real) { state = androidx.compose.foundation.lazy.rememberLazyListState() }
        val remembered = composer.rememberedValue()
        if (remembered is ListState && remembered.real === state) return remembered
        return ListState(state!!).also { composer.updateRememberedValue(it) }
    }
}

/** The app's padding helpers under the names LiveChannelsKt uses, and the remembered FocusRequester. */
object ChannelItemHelper {
    @JvmStatic fun paddingSides(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) = UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal)
    @JvmStatic fun paddingScaled(dimens: Dimens, padding: Int, modifier: sr1) = UiHelpers.paddingAll(padding, dimens, modifier)
    @JvmStatic fun padding(padding: Int, dimens: Dimens, modifier: sr1) = UiHelpers.paddingAll(padding, dimens, modifier)
    @JvmStatic fun setInt(hash: Int, composer: Composer, setter: mb, again: Composer, update: o5) = KeyHashUpdates.apply(hash, composer, setter, again, update)

    /** Creates a FocusRequester and keeps it in the slot the caller just read. */
    @JvmStatic fun remember(composer: Composer) = FocusRequester().also { composer.updateRememberedValue(it) }
}

object PaddingModifiers {
    @JvmStatic fun paddingHv(modifier: sr1, horizontal: Float, vertical: Float) = FillModifier(modifier.real.padding(Dp(horizontal), Dp(vertical)))
    @JvmStatic fun paddingAll(modifier: sr1, all: Float) = FillModifier(modifier.real.padding(Dp(all)))

    /** padding(start, top, end, bottom); set bits 1, 2, 4 and 8 of [defaults] leave that side at 0. */
    @JvmStatic fun paddingTop(modifier: sr1, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): FillModifier {
        fun side(bit: Int, value: Float) = Dp(if (defaults and bit != 0) 0f else value)
        return FillModifier(modifier.real.padding(side(1, start), side(2, top), side(4, end), side(8, bottom)))
    }

    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) = BackHandlers.backHandler(enabled, onBack, composer)
}

/** The focus and equality helpers, and rememberComposableLambda for the side panel. */
object StringUtils {
    @JvmStatic fun focusRequester(modifier: sr1, requester: FocusRequester) = FillModifier(modifier.real.focusRequester(requester))
    @JvmStatic fun equals(a: String?, b: String?) = a == b
    @JvmStatic fun rememberVisibilityTransition(key: Int, content: ChannelPanelContent, composer: Composer) = VisibilityTransition(content)

    /** rememberComposableLambda: the lambda itself, called in the caller's composition. */
    @JvmStatic fun <T> composableLambda(key: Int, content: T, composer: Composer) = content
    @JvmStatic fun isEqual(a: String?, b: String?) = a == b
    @JvmStatic fun backIcon() = Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b
    @JvmStatic fun concat(a: String?, b: String?) = "$a$b"
    @JvmField var historyIcon: IconVector? = null
    @JvmStatic fun favoritesIcon() = IconVector(Icons.Filled.Favorite)
    @JvmStatic fun isEqual(a: Any?, b: Any?) = a == b
}

/** The side panel's composable lambda; animate composes it, as a panel or as the overlay. */
class VisibilityTransition(private val content: ChannelPanelContent) {
    fun animate(isOverlay: Boolean, composer: Composer, changed: Int) = content.invoke(isOverlay, composer, changed)
}

object LayoutHelpers {
    @JvmField val RECTANGLE = Shape(RectangleShape)
    @JvmStatic fun onPlaced(modifier: sr1, callback: Function1<LayoutCoordinates, Any?>) = FillModifier(modifier.real.onPlaced { callback.invoke(it) })

    /** The game details screen's names: padding, rounded clip, node finishing, focus requester, strings. */
    @JvmStatic fun paddingScaled(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) = UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal)
    @JvmStatic fun roundedClip(dimens: Dimens, radius: Int, modifier: sr1) = UiHelpers.clipRounded(dimens, radius, modifier)
    @JvmStatic fun finishNode(composer: Composer, hash: Int, again: Composer, third: Composer, modifier: sr1) = h92.v(composer, hash, again, third, modifier)
    @JvmStatic fun setHashAndAssert(hash: Int, composer: Composer, setter: mb, again: Composer, update: o5) = KeyHashUpdates.apply(hash, composer, setter, again, update)
    @JvmStatic fun rememberFocusHandle(composer: Composer) = h92.f(composer)
    @JvmStatic fun concat(a: String?, b: String?) = StringUtils.concat(a, b)
    @JvmStatic fun appendAll(builder: StringBuilder, vararg parts: String?): StringBuilder = builder.apply { parts.forEach { append(it) } }
}

/** A Compose Shape under the project's names. */
open class Shape(real: RealShape) : RealShape by real
class CornerShape(real: RealShape) : Shape(real)
class RoundedShape(real: RealShape) : Shape(real)

object Colors {
    @JvmField val BASE = Color.Black.value.toLong()
    @JvmField val DEFAULT = Color.Transparent.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = nu.c(alpha, color)
}

class TextWeight(real: androidx.compose.ui.text.font.FontWeight) : vr0(real) {
    companion object {
        @JvmField val STRONG = TextWeight(androidx.compose.ui.text.font.FontWeight.Bold)
        @JvmField val REGULAR = TextWeight(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val BOLD = STRONG
        @JvmField val MEDIUM = TextWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val SEMI_BOLD = TextWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
    }
}

/** Shadow(blurRadius, color, offset): the offset is x and y packed as two float bit patterns. */
class Shadow(blur: Float, color: Long, offset: Long) {
    @JvmField val real = RealShadow(ComposeBridge.color(color), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blur)
}

/** TextStyle(color, fontSize, fontWeight, fontStyle, letterSpacing, shadow, ...): of these the callers set only the shadow. */
class TextStyle(color: Long, fontSize: Long, weight: Any?, style: Any?, letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: Long, defaults: Int) {
    @JvmField val real = RealTextStyle(shadow = shadow?.real)

    companion object {
        @JvmField val DEFAULT = TextStyle(0L, 0L, null, null, 0L, null, 0, 0L, -1)
    }
}

/** TextAlign by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignValue(value: Int) {
    val real = TextAlign.values()[value - 1]
}

object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object IconKt {
    @JvmStatic fun Icon(icon: ImageVector, description: String?, modifier: sr1, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { Icon(icon, description, modifier.real, ComposeBridge.color(tint)) }
}

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, ...) and addPath(nodes, fill). */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val real = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

    fun build() = real.build()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) = builder.real.addPath(nodes, fill = fill.real)
    }
}

open class PathBuilder(unused: Int) {
    private val real = RealPathBuilder()
    @JvmField val nodes: List<PathNode> = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun relativeLineTo(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun close() { real.close() }
    fun lineToRelative(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { real.verticalLineToRelative(dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
}

/** PathBuilder under the name SearchScreenKt uses. */
class VectorPath(unused: Int) : PathBuilder(unused)

open class SolidColor(color: Long) {
    @JvmField val real = RealSolidColor(ComposeBridge.color(color))
}

object PathFillType {
    const val NonZero = 0
}

/** The cached Material icons Filled.Star and Outlined.StarOutline. */
object FilledStarCache {
    @JvmField var cache: ImageVector? = null
}

object OutlinedStarCache {
    @JvmField var cache: ImageVector? = null
}

/** ContentScale as the Java screens pass it: Crop and Fit. */
class ImageScaling(@JvmField val real: ContentScale) : ComposeToken {
    companion object {
        @JvmField val CROP = ImageScaling(ContentScale.Crop)
        @JvmField val FIT = ImageScaling(ContentScale.Fit)
    }
}

object Arrangements {
    @JvmField val START = HorizontalArrangement(Arrangement.Start)
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
}

class HorizontalArrangement(real: Arrangement.Horizontal) : Arrangement.Horizontal by real

class BoxMeasurePolicy(real: MeasurePolicy) : MeasurePolicy by real
class RowMeasurePolicy(real: MeasurePolicy) : MeasurePolicy by real
class ColumnMeasurePolicy(real: MeasurePolicy) : MeasurePolicy by real

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagate: Boolean) = BoxMeasurePolicy(BoxLayouts.boxPolicy(alignment, propagate))
    @JvmStatic fun Box(modifier: sr1, composer: Composer, changed: Int) = BoxLayouts.box(modifier, composer, changed)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagate: Boolean) = BoxPolicy(BoxLayouts.boxPolicy(alignment, propagate))
}

object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowMeasurePolicy(BoxHelper2.rowPolicy(arrangement, alignment, composer, changed))
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicy(BoxHelper2.rowPolicy(arrangement, alignment, composer, changed))
}

object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(BoxHelper.columnPolicy(arrangement, alignment, composer, changed))
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(BoxHelper.columnPolicy(arrangement, alignment, composer, changed))
}

/** ComposeUiNode's constructor and setters under the names LiveChannelsKt uses (Wrapper's objects). */
object UiNodeOps {
    @JvmField val Constructor: NodeFactory = Wrapper.nodeFactory
    @JvmField val SetMeasurePolicy: Setter = Wrapper.setMeasurePolicy
    @JvmField val SetCompositionLocals: Setter = Wrapper.setLocals
    @JvmField val SetCompositeKeyHash: Setter = Wrapper.setKeyHash
    @JvmField val InitNode: Setter2 = Wrapper.updateKeyHash
    @JvmField val SetModifier: Setter = Wrapper.setModifier
}

class UiNodeHolder {
    companion object
}

object Updater {
    @JvmStatic fun set(composer: Composer, setter: mb, value: Any?) = NodeUpdates.set(composer, setter, value)
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, setter: mb) = NodeUpdates.setCompositeKey(composer, hash, setter)
    @JvmStatic fun initialize(composer: Composer, update: o5) = NodeUpdates.runUpdate(composer, update)
}

/** LaunchedEffect with one, two or three keys, and the TV clickable and logo image. */
object ItemEquality {
    @JvmStatic fun clickable(modifier: sr1, dimens: Dimens, shape: RealShape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int) =
        Clickables.tvClickable(modifier, dimens, shape, flag1, flag2, onClick, defaults)

    @JvmStatic fun ChannelLogo(url: String?, description: String?, modifier: sr1, scaling: ImageScaling, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { AsyncImages.image(url, description, modifier.real, scaling.real) }

    /** The cached Material icon Filled.SpaceBar. */
    @JvmField var spaceBarIcon: ImageVector? = null
    /** A node whose shape changed drops the outline it keeps for that shape. */
    @JvmStatic fun invalidateShape(node: BackgroundNode) { node.outline = null }
    /** invalidateSemantics of the focusable's node. */
    @JvmStatic fun notifyChanged(state: ToggleState) { state.node?.invalidateSemantics() }
}

object DrawModifiers {
    /** onPreviewKeyEvent: the handler gets each key event as a KeyEventHolder. */
    @JvmStatic fun onPreviewKeyEvent(modifier: sr1, handler: Function1<Any?, Any?>) = FillModifier(
        modifier.real.onPreviewKeyEvent { handler.invoke(KeyEventHolder.of(it)) as Boolean }
    )
}

/** Compose's KeyEvent as an Android view's KeyEvent (its native event), the form the handlers read. */
class KeyEventHolder(@JvmField val keyEvent: android.view.KeyEvent) {
    companion object {
        fun of(event: androidx.compose.ui.input.key.KeyEvent): KeyEventHolder {
            val down = event.type == KeyEventType.KeyDown
            return KeyEventHolder(android.view.KeyEvent(if (down) android.view.KeyEvent.ACTION_DOWN else android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_UNKNOWN))
        }
    }
}

/**
 * androidx.activity's BackHandler: the host's Back key, when no node takes it, calls the newest
 * enabled handler's [onBack] (the off-screen scene has no back dispatcher of its own).
 */
object BackHandlers {
    private val enabledHandlers = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer) = ComposeBridge.compose(composer.real) {
        val current = androidx.compose.runtime.rememberUpdatedState(onBack)
        if (enabled) androidx.compose.runtime.DisposableEffect(Unit) {
            val handler = { current.value.invoke(); Unit }
            enabledHandlers += handler
            onDispose { enabledHandlers -= handler }
        }
    }

    /** Back for the host: true when a handler took it. */
    fun dispatch(): Boolean = enabledHandlers.lastOrNull()?.let { it(); true } ?: false
}
