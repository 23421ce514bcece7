// Stand-in: Compose layout values (measure policies, arrangements, alignments, the
// BoxWithConstraints scope) under the names the project's Java gives them. Each hands on to the
// real one it wraps.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

open class ColumnPolicy(real: MeasurePolicy) : MeasurePolicy by real
class fv(real: MeasurePolicy) : ColumnPolicy(real)
open class RowPolicy(real: MeasurePolicy) : MeasurePolicy by real
class qi2(real: MeasurePolicy) : RowPolicy(real)
open class Invariants(real: MeasurePolicy) : MeasurePolicy by real
class sn1(real: MeasurePolicy) : Invariants(real)

open class re(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** Arrangement.Vertical (Top) under the name SplashContent uses. */
class ColorFilterParam(real: Arrangement.Vertical) : re(real) {
    /** The same name as a drawing call's style (Fill or a Stroke). */
    @JvmField var style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill

    constructor(style: androidx.compose.ui.graphics.drawscope.DrawStyle) : this(Arrangement.Top) { this.style = style }

    /** And as the converter from Compose's blend-mode numbers to Android's modes. */
    companion object {
        @JvmStatic fun toBlendMode(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[mode]

        @JvmStatic fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode {
            val name = toBlendMode(mode).name
            return if (name == "PLUS") android.graphics.PorterDuff.Mode.ADD
            else android.graphics.PorterDuff.Mode.values().firstOrNull { it.name == name } ?: android.graphics.PorterDuff.Mode.SRC_OVER
        }
    }
}

class qe(real: Arrangement.Horizontal) : Arrangement.Horizontal by real

/** Arrangement.spacedBy(space); the alignment lambda of kind 1 adds nothing. */
open class Spacing(space: Float, alignment: AlignmentSpec) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))

open class nl(real: Alignment.Horizontal) : HorizontalAlign(real)
class HorizontalAlignment(real: Alignment.Horizontal) : nl(real)
open class ol(real: Alignment.Vertical) : VerticalAlign(real)
class VerticalAlignment(real: Alignment.Vertical) : ol(real)
class pl(real: Alignment) : Alignment by real

/** BoxWithConstraints' scope, as the themed container hands it to its content. */
class ContentScope(real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real, ConstraintsScope
