package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** Modifier helpers in the UI scale. */
object UiHelpers {
    /** Padding: [horizontal] dp at the sides, [vertical] scaled dp above and below. */
    @JvmStatic
    fun paddingScaled(vertical: Int, dimens: Dimens, modifier: sr1, horizontal: Float) =
        FillModifier(modifier.real.padding(Dp(horizontal), Dp(dimens.dp(vertical))))

    @JvmStatic
    fun paddingAll(padding: Int, dimens: Dimens, modifier: sr1) = FillModifier(modifier.real.padding(Dp(dimens.dp(padding))))

    /** Clips to a rectangle with corners of [radius] scaled dp. */
    @JvmStatic
    fun clipRounded(dimens: Dimens, radius: Int, modifier: sr1) =
        FillModifier(modifier.real.clip(RoundedCornerShape(Dp(dimens.dp(radius)))))

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setter: mb, again: Composer, update: o5) =
        KeyHashUpdates.apply(hash, composer, setter, again, update)
}

object SizeHelpers {
    @JvmStatic
    fun height(height: Int, dimens: Dimens, modifier: sr1) = SizeModifiers.height(modifier, dimens.dp(height))

    @JvmStatic
    fun scaledHeight(height: Int, dimens: Dimens, modifier: sr1) = height(height, dimens, modifier)
}
