// Stand-in: Compose layout values (measure policies, arrangements, alignments, the
// BoxWithConstraints scope) under the names the project's Java gives them. Each hands on to the
// real one it wraps.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

class ColumnPolicy(real: MeasurePolicy) : MeasurePolicy by real
class RowPolicy(real: MeasurePolicy) : MeasurePolicy by real
class Invariants(real: MeasurePolicy) : MeasurePolicy by real

/** Arrangement.Vertical (Top) under the name SplashContent uses. */
class ColorFilterParam(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** Arrangement.spacedBy(space); the alignment lambda of kind 1 adds nothing. */
class Spacing(space: Float, alignment: AlignmentSpec) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))

class HorizontalAlignment(real: Alignment.Horizontal) : Alignment.Horizontal by real
class VerticalAlignment(real: Alignment.Vertical) : Alignment.Vertical by real
class pl(real: Alignment) : Alignment by real

/** BoxWithConstraints' scope, as the themed container hands it to its content. */
class ContentScope(real: BoxWithConstraintsScope) : BoxWithConstraintsScope by real
