// Stand-in: recyclerview's OrientationHelper for a vertical list, measuring children laid out in
// a parent view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class OrientationHelper {
    /** The total space at the last completed layout; Integer.MIN_VALUE before the first. */
    public int lastValue = Integer.MIN_VALUE;
    public final View parent;

    public OrientationHelper(View parent) {
        this.parent = parent;
    }

    public int getStartAfterPadding() {
        return parent.getPaddingTop();
    }

    public int getEndAfterPadding() {
        return parent.getHeight() - parent.getPaddingBottom();
    }

    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }

    public int getDecoratedStart(View child) {
        return child.getTop() - margins(child).topMargin;
    }

    public int getDecoratedEnd(View child) {
        return child.getBottom() + margins(child).bottomMargin;
    }

    public int getDecoratedMeasurement(View child) {
        return getDecoratedEnd(child) - getDecoratedStart(child);
    }

    private static ViewGroup.MarginLayoutParams margins(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
