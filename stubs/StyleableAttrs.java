// Stand-in: androidx.core's R.styleable.ColorStateListItem: android:color, android:alpha,
// android:lStar, app:alpha, app:lStar, in ascending id order as obtainAttributes needs.
package unnamed;

import com.notecel.prazplus.R;

public final class StyleableAttrs {
    public static final int[] COLOR_STATE_LIST_ITEM = {
        android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar,
    };
}
