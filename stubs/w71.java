// Stand-in: the app's TV clickable (Clickables.tvClickable) under its minified name, as y.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class w71 {
    public static FillModifier y(sr1 modifier, Dimens dimens, Shape shape, boolean flag1, boolean flag2, qs0 onClick, int defaults) {
        return Clickables.tvClickable(modifier, dimens, shape, flag1, flag2, onClick, defaults);
    }
}
