package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The TV focus-and-click modifier. */
object Clickables {
    /**
     * Focusable and clickable with the D-pad's centre or Enter; a focused item is outlined in
     * [shape]. Set bits of [defaults] take the defaults: bit 2 the shape (8 dp corners), bits 3
     * and 4 the two flags, which no caller sets and which change nothing.
     */
    @JvmStatic
    fun tvClickable(modifier: sr1, dimens: Dimens, shape: Shape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int): FillModifier {
        val outline = if (defaults and 4 != 0 || shape == null) RoundedCornerShape(Dp(dimens.dp(8))) else shape
        return FillModifier(modifier.real.composed {
            var focused by remember { mutableStateOf(false) }
            Modifier.onFocusChanged { focused = it.isFocused }
                .border(Dp(dimens.dp(2)), if (focused) Color.White else Color.Transparent, outline)
                .clickable { onClick.invoke() }
        })
    }

    /** The same modifier under the name TopBarKt calls. */
    @JvmStatic
    fun clickable(modifier: sr1, dimens: Dimens, shape: Shape?, flag1: Boolean, flag2: Boolean, onClick: Function0<*>, defaults: Int) =
        tvClickable(modifier, dimens, shape, flag1, flag2, onClick, defaults)
}
