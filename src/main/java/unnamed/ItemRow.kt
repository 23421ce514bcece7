/*
 * Renders one splash loading step as a row: a circular badge whose colour and mark follow the
 * step's status, then the label, dimmed while pending.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** One splash step: a numbered badge coloured by its status, then its label. */
object ItemRow {
    @JvmStatic
    fun show(step: LoadingStep, position: Int, scale: Dimens, composer: Composer, changed: Int) = ComposeBridge.compose(composer.real) {
        // Pending and active show the position number on the track or accent colour; done shows a
        // check on success, and error shows "!" on danger. The when covers every status, so a new
        // status needs a branch here.
        val (badge, mark) = when (step.status) {
            StepStatus.PENDING -> AppColors.trackBackground() to "$position"
            StepStatus.ACTIVE -> AppColors.accent() to "$position"
            StepStatus.DONE -> AppColors.success() to "✓"
            StepStatus.ERROR -> AppColors.danger() to "!"
        }
        val text = if (step.status == StepStatus.PENDING) AppColors.subtitleText() else AppColors.titleText()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dp(scale.dp(12)))) {
            Box(Modifier.size(Dp(scale.dp(28))).background(AppColors.color(badge), CircleShape), contentAlignment = Alignment.Center) {
                // Font sizes scale with the dimens factor: at factor 1.5 the mark is 21 sp and the
                // label 27 sp.
                BasicText(mark, style = TextStyle(AppColors.color(AppColors.textPrimary()), (14 * scale.factor).sp, FontWeight.Bold))
            }
            BasicText(step.label, style = TextStyle(AppColors.color(text), (18 * scale.factor).sp))
        }
    }
}
