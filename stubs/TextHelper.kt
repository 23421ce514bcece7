// Stand-in: Material's Text(...) as the project's Java calls it: text, modifier, color, fontSize,
// fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
// then composer, changed flags and the default-argument mask, whose bits follow Text's own
// parameter order.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Builds a TextStyle from each argument whose default bit is clear, merges it over a passed style,
 * and draws it with BasicText. Unlike Material's Text, an unset color or style here does not fall
 * back to LocalContentColor or LocalTextStyle, and the changed flags are ignored.
 */
object TextHelper {
    @JvmStatic
    fun text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, textStyle: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val style = TextStyle(
            color = if (given(2)) ComposeBridge.color(color) else Color.Unspecified,
            fontSize = if (given(4)) ComposeBridge.textUnit(fontSize) else TextStyle.Default.fontSize,
            fontWeight = if (given(6)) fontWeight?.real else null,
            letterSpacing = if (given(8)) ComposeBridge.textUnit(letterSpacing) else TextStyle.Default.letterSpacing,
            lineHeight = if (given(11)) ComposeBridge.textUnit(lineHeight) else TextStyle.Default.lineHeight,
            textAlign = if (given(10) && textAlign is TextAlignValue) textAlign.real else TextAlign.Unspecified
        ).let { if (given(17) && textStyle is unnamed.TextStyle) textStyle.real.merge(it) else it }
        ComposeBridge.compose(composer.real) {
            BasicText(
                text,
                if (given(1) && modifier != null) modifier.real else Modifier,
                style,
                overflow = if (given(12)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14) && maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (given(15) && minLines > 0) minLines else 1
            )
        }
    }

    private fun overflowOf(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

object FontWeights {
    @JvmField val TITLE = vr0.r
    @JvmField val bold = vr0.r
}
