// Stand-in: the Material 3 pieces that SettingsScreen calls under minified names, handed on to
// Compose Multiplatform's material3: colours and their tokens (nu, ColorSchemes, ColorSchemeValue, vp1.y, z40), shapes
// (ji2, ii2), font weights (vr0), Switch (SwitchColorValues, Switches), Icon (IconViews, IconVector) and vertical scrolling
// (vp1.N, vp1.O; horizontal for the home page).
// (ji2, ii2), font weights (vr0), Switch (SwitchColorValues, Switches), Icon (IconViews, IconVector), scrolling (vp1.N, vp1.O,
// vp1.E), and the focus modifiers and icons DetailsScreenKt adds (z40.B, m81).
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.focus.onFocusChanged

/** FontWeight (minified): p normal, q semi-bold, r bold. */
open class vr0(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val p = vr0(FontWeight.Normal)
        @JvmField val q = vr0(FontWeight.SemiBold)
        @JvmField val r = vr0(FontWeight.Bold)
        @JvmField val s = vr0(FontWeight.ExtraBold)
    }
}

/** Text (minified), the same call as TextHelper.text. */
object w23 {
    @JvmStatic
    fun b(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long,
        unused: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        unused2: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, unused, lineHeight, overflow, softWrap,
        maxLines, minLines, unused2, composer, changed, changed1, defaults
    )
}

class ii2(real: Shape) : Shape by real

/** Shapes (minified): a is the circle, b(dp) a rounded rectangle. */
object ji2 {
    @JvmField val a = ii2(CircleShape)

    @JvmStatic fun b(radius: Float) = ii2(RoundedCornerShape(Dp(radius)))

    /** The pill (a) and the circle (c) in method form. */
    @JvmStatic fun a() = ii2(RoundedCornerShape(50))
    @JvmStatic fun c() = a
}

/** A packed colour (minified), with its helpers: c(alpha, colour) copies with alpha; f is Transparent, b Black. */
open class nu(@JvmField val value: Long) {
    companion object {
        @JvmField val f: Long = Color.Transparent.value.toLong()

        @JvmStatic fun c(alpha: Float, color: Long): Long = ComposeBridge.color(color).copy(alpha = alpha).value.toLong()

        @JvmField val b: Long = Color.Black.value.toLong()

        /** A packed colour as a Color. */
        @JvmStatic fun a(color: Long): Any = ComposeBridge.color(color)
    }
}

/** A colour scheme role, or an alpha, of the Material Switch tokens. */
class ColorToken(val role: (ColorScheme) -> Color)

/** The Switch and shape tokens (minified); alphas are floats, roles ColorTokens. */
object z40 {
    @JvmField val k = c11(RectangleShape)
    @JvmField val B = ColorToken { it.onPrimaryContainer }
    @JvmField val I = ColorToken { it.outline }
    @JvmField val L = ColorToken { it.surfaceContainerHighest }
    @JvmField val H = ColorToken { it.outline }
    @JvmField val K = ColorToken { it.surfaceContainerHighest }
    @JvmField val m = ColorToken { it.surface }
    @JvmField val o = ColorToken { it.onSurface }
    @JvmField val q = ColorToken { it.onSurface }
    @JvmField val s = ColorToken { it.onSurface }
    @JvmField val u = ColorToken { it.surfaceContainerHighest }
    @JvmField val w = ColorToken { it.onSurface }
    @JvmField val x = ColorToken { it.surfaceContainerHighest }
    @JvmField val n = 1.0f
    @JvmField val p = 0.38f
    @JvmField val r = 0.12f
    @JvmField val t = 0.38f
    @JvmField val v = 0.38f

    /** launch(scope, context, start, block) with the defaults taken. */
    @JvmStatic fun y(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Any?, block: (Any?, Any?) -> Any?, defaults: Int) =
        UiSupport.launch(scope, context, start, block, defaults)

    /** onFocusChanged: the callback gets the FocusState. */
    @JvmStatic fun B(modifier: sr1, onFocus: Function1<Any?, Any?>) =
        FillModifier(modifier.real.onFocusChanged { onFocus.invoke(it) })

    /** The home's top-bar scaffold (an app piece under this minified name): TopBarScaffold. */
    @JvmStatic fun a(
        tabs: List<*>, selected: Int, onSelect: (Any?) -> Any?, navItems: List<*>, dimens: Dimens, endTimeMillis: Long?, isTestMode: Boolean,
        fullScreen: Boolean, content: Any, composer: Composer, changed: Int
    ) = TopBarScaffold.show(tabs, selected, onSelect, navItems, dimens, endTimeMillis, isTestMode, fullScreen, content, composer)
}

/** The colour scheme (minified), with its surface colour as p. */
class ColorSchemeValue(@JvmField val real: ColorScheme) {
    @JvmField val p: Long = real.surface.value.toLong()
}

/** LocalColorScheme (the field a) and a token's colour in it (the method a). */
object ColorSchemes {
    @JvmField val a: ProvidableCompositionLocal<ColorSchemeValue> = staticCompositionLocalOf { ColorSchemeValue(lightColorScheme()) }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun a(token: ColorToken, composer: Composer): Long =
        token.role(composer.real.consume(a).real).value.toLong()
}

/** compositeOver (y), rememberScrollState (N) and verticalScroll (O), minified. */
object vp1 {
    @JvmStatic fun y(color: Long, background: Long): Long =
        ComposeBridge.color(color).compositeOver(ComposeBridge.color(background)).value.toLong()

    @JvmStatic fun N(composer: Composer): ScrollState {
        lateinit var state: ScrollState
        ComposeBridge.compose(composer.real) { state = rememberScrollState() }
        return state
    }

    /** Scrolling with [state]: vertical when [vertical], else horizontal (the home page's rows). */
    @JvmStatic fun O(modifier: sr1, state: ScrollState, vertical: Boolean) =
        FillModifier(if (vertical) modifier.real.verticalScroll(state) else modifier.real.horizontalScroll(state))
    @JvmStatic fun O(modifier: sr1, state: cl2, vertical: Boolean) = O(modifier, state.real, vertical)

    /** kotlinx's NULL marker: no value seen yet. */
    @JvmField val q = Any()

    /** The app's poster card, ResultCardKt.ResultCard. */
    @JvmStatic fun i(
        title: String?, dimens: Dimens, modifier: sr1?, subtitle: String?, imageUrl: String?, fill: Boolean, width: Int,
        progress: Float?, caption: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int
    ) = ResultCardKt.ResultCard(title, dimens, modifier, subtitle, imageUrl, fill, width, progress, caption, onClick, composer, changed, defaults)

    /** horizontalScroll. */
    @JvmStatic fun E(modifier: sr1, state: ScrollState) = FillModifier(modifier.real.horizontalScroll(state))
}

/** SwitchColors (minified): the sixteen colours in SwitchColors' order. */
class SwitchColorValues(vararg colors: Long) {
    val real: SwitchColors = colors.map { ComposeBridge.color(it) }.let { c ->
        SwitchColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15])
    }
}

/** Switch (minified). The switch takes input itself only when [interactive]; else its row does. f is
 *  the snap spec its thumb moves with while pressed. */
object Switches {
    @JvmField val f = androidx.compose.animation.core.SnapSpec<Float>()
    @JvmStatic fun a(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, interactive: Boolean, colors: SwitchColorValues, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) {
            Switch(checked, if (interactive && onCheckedChange != null) { on -> onCheckedChange.invoke(on) } else null, colors = colors.real)
        }
}

/** An ImageVector as the Java screens hold it. */
class IconVector(@JvmField val real: ImageVector)

/** Icon: icon, description, modifier and tint. */
object IconViews {
    @JvmStatic fun icon(icon: IconVector, description: String?, modifier: sr1?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { Icon(icon.real, description, modifier?.real ?: Modifier, ComposeBridge.color(tint)) }
}

/** Stdlib and icon helpers (minified): i is areEqual, x the back arrow. */
object m81 {
    @JvmStatic fun i(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic fun x() = IconVector(Icons.AutoMirrored.Filled.ArrowBack)

    /** Crossfade(target, modifier, animationSpec, label, content). */
    @JvmStatic fun c(target: Any?, modifier: sr1?, spec: p73, label: String, content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) {
            androidx.compose.animation.Crossfade(target, modifier?.real ?: androidx.compose.ui.Modifier, spec.real, label) {
                content.invoke(it, androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** rememberComposableLambda: the lambda itself. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun H(key: Int, lambda: Any, composer: Composer) = lambda as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>
    /** The favourite icon (z) and focusRequester (u). */
    @JvmStatic fun z() = IconVector(Icons.Filled.Favorite)
    @JvmStatic fun u(modifier: sr1, requester: FocusRequester) = FillModifier(modifier.real.focusRequester(requester))
    /** clip(shape). */
    @JvmStatic fun B(modifier: sr1, shape: androidx.compose.ui.graphics.Shape) = ContinuationCleanup.clip(modifier, shape)
}
