// Stand-in: the Compose names TopBarKt and HomeTabsScreens call (their dialect of the layer), handed
// on to the layer's existing pieces and to Compose for desktop.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as RealShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.input.pointer.PointerInputChange

object ActualState {
    @JvmStatic fun mutableStateOf(value: Any?) = MutableValue(value)
}

object ComposerDefaults {
    @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
}

/** ComposeUiNode's constructor and setters under TopBarKt's names (Wrapper's objects). */
object NodeSetters {
    @JvmField val CONSTRUCTOR: NodeFactory = Wrapper.nodeFactory
    @JvmField val SET_MEASURE_POLICY: NodeSetter = Wrapper.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP: NodeSetter = Wrapper.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = Wrapper.setKeyHash
    @JvmField val SET_MODIFIER: NodeSetter = Wrapper.setModifier
    @JvmField val INITIALIZE: NodeAction = Wrapper.updateKeyHash
}

class BoxPolicy(real: MeasurePolicy) : MeasurePolicy by real

class FontWeightValues(real: FontWeight) : vr0(real) {
    companion object {
        @JvmField val BOLD = FontWeightValues(FontWeight.Bold)
        @JvmField val NORMAL = FontWeightValues(FontWeight.Normal)
    }
}

/** weight(weight, fill) in a Row, as TopBarKt builds it. */
class LayoutWeight(weight: Float, fill: Boolean) : uc1(weight, fill)

/** An icon's vector, as the top bar's items hold it. */
class IconData(@JvmField val real: ImageVector)

/** A FocusRequester as TopBarKt holds it. */
class FocusHandle(@JvmField val real: FocusRequester) {
    suspend fun requestFocusWhenReady() = requestFocusWithRetry(real)
}

object LayoutDefaults {
    @JvmField val ARRANGEMENT_START = HorizontalArrangement(Arrangement.Start)
    @JvmField val ARRANGEMENT_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
    @JvmField val ARRANGE_TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val ARRANGE_START = Arrangements.START
    @JvmField val ARRANGE_END = HorizontalArrangement(Arrangement.End)
    @JvmStatic fun keyHash(composer: Composer) = composer.compoundKeyHash
    @JvmStatic fun <T> listOf(items: Array<T>) = items.toList()
    @JvmStatic fun backIcon() = IconVector(StringUtils.backIcon())
}

object Texts {
    @JvmStatic fun text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object Icons {
    @JvmStatic fun icon(icon: IconData, description: String?, modifier: sr1, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { Icon(icon.real, description, modifier.real, ComposeBridge.color(tint)) }
}

object Sizes {
    @JvmStatic fun fillMaxWidth(modifier: sr1, fraction: Float) = FillModifier(modifier.real.fillMaxWidth(fraction))
    @JvmStatic fun size(modifier: sr1, size: Float) = FillModifier(modifier.real.size(Dp(size)))
    @JvmStatic fun width(modifier: sr1, width: Float) = FillModifier(modifier.real.width(Dp(width)))
    @JvmField val FILL: FillModifier = SizeModifiers.fillMaxSize
    @JvmStatic fun fillMaxSize() = FILL
    @JvmStatic fun fillMaxWidth(modifier: sr1) = SizeModifiers.fillWidth(modifier, 1f)
    @JvmStatic fun height(modifier: sr1, height: Float) = SizeModifiers.height(modifier, height)
}

object Paddings {
    /** padding(horizontal, vertical); set bits 1 and 2 of [defaults] leave that axis at 0. */
    @JvmStatic fun symmetricPadding(modifier: sr1, horizontal: Float, vertical: Float, defaults: Int) = ModifierFactory.padding(modifier, horizontal, vertical, defaults)
    @JvmStatic fun edgePadding(modifier: sr1, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = PaddingModifiers.paddingTop(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun padding(modifier: sr1, horizontal: Float, vertical: Float) = FillModifier(modifier.real.padding(Dp(horizontal), Dp(vertical)))
}

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        lateinit var state: ScrollState
        ComposeBridge.compose(composer.real) { state = rememberScrollState() }
        return state
    }
    @JvmStatic fun horizontalScroll(modifier: sr1, state: ScrollState, reverse: Boolean) = FillModifier(modifier.real.horizontalScroll(state, reverseScrolling = reverse))
    @JvmStatic fun rememberScroll(composer: Composer) = vp1.N(composer)
    @JvmStatic fun horizontalScroll(modifier: sr1, state: ScrollState) = vp1.E(modifier, state)
}

object FocusModifiers {
    @JvmStatic fun focusRequester(modifier: sr1, handle: FocusHandle) = FillModifier(modifier.real.focusRequester(handle.real))
    @JvmStatic fun focusHandle(modifier: sr1, requester: androidx.compose.ui.focus.FocusRequester) = StringUtils.focusRequester(modifier, requester)
}

object ModifierUtils {
    @JvmField val RECTANGLE: RealShape = RectangleShape
    /** On a TV the pointer's hover is the D-pad's focus: [onHover] gets whether the item has it. */
    @JvmStatic fun onHoverChanged(modifier: sr1, onHover: Function1<Any?, Any?>) = FillModifier(modifier.real.onFocusChanged { onHover.invoke(it.isFocused) })
}

object ColorUtils {
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Colors.withAlpha(alpha, color)
}

object ComposeHelpers {
    /** A FocusRequester, remembered in the slot that the caller read. */
    @JvmStatic fun createFocusRequester(composer: Composer) = FocusHandle(FocusRequester()).also { composer.updateRememberedValue(it) }
    @JvmStatic fun applyKeyHashAndInitialize(hash: Int, composer: Composer, setter: mb, again: Composer, update: o5) = KeyHashUpdates.apply(hash, composer, setter, again, update)
    @JvmStatic fun paddingDp(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) = UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal)
    /** Ends a transformed draw: the canvas saved before it is restored, and the context gets back its size. */
    @JvmStatic fun restoreTransform(context: DrawContext, size: Long) = context.restore(size)
}

/** BoxWithConstraints' scope, as HomeScaffold receives it. */
interface ConstraintsScope

/** The long state holder that the screens create (mutableLongStateOf); getLong reads it. */
class MutableLongState(initial: Long) : androidx.compose.runtime.MutableLongState by mutableLongStateOf(initial) {
    fun getLong(): Long = longValue
}

/** PathBuilder (minified): n moveTo, l lineTo, m lineToRelative, k/r horizontal/vertical relative,
 *  g curveTo, h curveToRelative, o reflectiveCurveTo, p reflectiveCurveToRelative, f close; a the steps. */
class q22(unused: Int) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val a: List<PathStep> = object : AbstractList<PathStep>() {
        override val size get() = real.nodes.size
        override fun get(index: Int) = PathStep(real.nodes[index])
    }
    fun n(x: Float, y: Float) { real.moveTo(x, y) }
    fun l(x: Float, y: Float) { real.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun k(dx: Float) { real.horizontalLineToRelative(dx) }
    fun r(dy: Float) { real.verticalLineToRelative(dy) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun f() { real.close() }
}

/** PathFillType (minified): a is NonZero. */
object PathFillTypes {
    @JvmField val a = 0
}

/** The cached Filled.Search icon (minified). */
object v81 {
    @JvmField var a: IconVector? = null

    /** awaitFirstDown on the pointer scope. */
    suspend fun e(scope: PointerScope): PointerInputChange = scope.within { awaitFirstDown() }
}
