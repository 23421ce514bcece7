// Stand-in: the Compose names that SearchScreenKt calls (its dialect of the layer: modifiers and
// shapes, layouts and alignments, text, icons and vectors, spinner and Box), each handing on to
// the layer's existing piece or to the real Compose API it stands for.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composer as RealComposer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

object ModifierFactory {
    /** padding(horizontal, vertical); set bits 1 and 2 of [defaults] leave that axis at 0. */
    @JvmStatic fun padding(modifier: sr1, horizontal: Float, vertical: Float, defaults: Int) =
        PaddingModifiers.paddingTop(modifier, horizontal, vertical, horizontal, vertical, (if (defaults and 1 != 0) 5 else 0) or (if (defaults and 2 != 0) 10 else 0))

    @JvmStatic fun paddingEdges(modifier: sr1, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        PaddingModifiers.paddingTop(modifier, start, top, end, bottom, defaults)

    /** Box(modifier, contentAlignment, content); bit 2 of [defaults] takes the top-start alignment. */
    @JvmStatic fun box(modifier: sr1, alignment: Alignment?, content: Function3<BoxScope, RealComposer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) {
            Box(modifier.real, alignment ?: Alignment.TopStart) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }

    /** The scale object from the themed container's scope (HomeScaffold's name for it). */
    @JvmStatic fun fromPadding(scope: ConstraintsScope) = ScaleResolver.resolve(scope as ContentScope)
}

class ShapeSpec(real: androidx.compose.ui.graphics.Shape) : Shape(real)

object RippleFactory {
    @JvmField val NONE = CornerShape(RectangleShape)
    @JvmStatic fun rounded(radius: Float) = CornerShape(RoundedCornerShape(Dp(radius)))
}

/** RectangleShape, and the cached Material icon Filled.Delete. */
object BuildersKt {
    @JvmField val defaultShape = ShapeSpec(RectangleShape)
    @JvmField var deleteIcon: ImageVector? = null

    /** kotlinx's withContext for hand-written suspend lambdas: runs [block](scope, continuation) in [context], then resumes [continuation]. */
    @JvmStatic fun withContext(context: kotlin.coroutines.CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            kotlinx.coroutines.withContext(context) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** kotlinx's launch for hand-written suspend lambdas; [mask] bit 1 takes the default context, bit 2 the default start. */
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int) =
        scope.launch(if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!, if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else start!!) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        }
}

class BoxAlignment(real: Alignment) : Alignment by real

object ComposeKeys {
    @JvmField val boxCenter = BoxAlignment(Alignment.Center)
    @JvmField val boxStart = BoxAlignment(Alignment.CenterStart)
    @JvmField val rowCenter = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val rowTop = VerticalAlignment(Alignment.Top)
    @JvmField val columnStart = HorizontalAlignment(Alignment.Start)
}

object Layouts {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagate: Boolean) = RowMeasurePolicy(BoxLayouts.boxPolicy(alignment, propagate))
}

object Layouts2 {
    @JvmStatic fun row(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        BoxHelper2.rowPolicy(arrangement, alignment, composer, changed)
}

/** Spacing and its alignment lambda under the names SearchScreenKt uses. */
class Sized(space: Float, alignment: Id) : Spacing(space, alignment)

class Id(kind: Int, arg: Byte) : AlignmentSpec(kind, arg)

object TextLabel {
    @JvmStatic
    fun text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

class TextStyles(real: androidx.compose.ui.text.font.FontWeight) : vr0(real) {
    companion object {
        @JvmField val KEY_WEIGHT = TextStyles(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val TITLE_WEIGHT = TextStyles(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

object TitleStyle {
    @JvmStatic fun weight(): vr0 = TextStyles.TITLE_WEIGHT
}

object IconButtons {
    @JvmStatic fun icon(icon: ImageVector, description: String?, modifier: sr1, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.Icon(icon, description, modifier, tint, composer, changed, defaults)
}

/** The backspace key's icon: core Material has no Backspace, so the left arrow stands in. */
object ImageVectors {
    @JvmStatic fun backspaceIcon() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
}

object VectorDefaults {
    const val defaultFillType = 0
}

object Palette {
    @JvmField val BLACK = Color.Black.value.toLong()
}

object Weights {
    @JvmStatic fun weight(weight: Float) = WeightedFill(weight, true)

    /** FontWeight.SemiBold as the game details screen reads it. */
    @JvmStatic fun heavy() = TextWeight.SEMI_BOLD
}

object Modifier3Helper {
    @JvmStatic fun withHeight(height: Int, dimens: Dimens, modifier: sr1) = SizeHelpers.height(height, dimens, modifier)
}

object SpacerScreenKt {
    @JvmStatic fun spacer(composer: Composer, modifier: sr1) = Spacers.spacer(composer, modifier)
}

object ProgressIndicators {
    @JvmStatic fun circular(modifier: sr1?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults)
}

/** The empty list singleton under the name SearchScreenKt uses. */
object EmptyItems : List<Any?> by emptyList()

/** A LaunchedEffect block (scope, continuation) under the name SearchScreenKt casts to. */
interface EffectBlock : (Any?, Any?) -> Any?

/** ComposeUiNode's constructor and setters under the names SearchScreenKt uses (Wrapper's objects), as fields and getters. */
object UiNodeCompanion {
    @JvmField val CONSTRUCTOR: NodeFactory = Wrapper.nodeFactory
    @JvmField val SET_MEASURE_POLICY: NodeSetter = Wrapper.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP: NodeSetter = Wrapper.setLocals
    @JvmField val SET_KEY_HASH: NodeSetter = Wrapper.setKeyHash
    @JvmField val REUSE: NodeReuse = Wrapper.updateKeyHash
    @JvmField val SET_MODIFIER: NodeSetter = Wrapper.setModifier

    @JvmStatic fun constructor() = CONSTRUCTOR
    @JvmStatic fun measurePolicy() = SET_MEASURE_POLICY
    @JvmStatic fun localMap() = SET_LOCAL_MAP
    @JvmStatic fun keyHash() = SET_KEY_HASH
    @JvmStatic fun reuse() = REUSE
    @JvmStatic fun modifier() = SET_MODIFIER
}
