// Stand-in: media3-ui's PlayerControlViewLayoutManager: the control views whose sizes decide
// whether the controls are stacked.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AnchorLayout {
    public final View rootView;
    public final View centerView;
    public final View startView;
    public final View endView;
    public final View edgeView;
    public boolean stacked;

    public AnchorLayout(View rootView, View centerView, View startView, View endView, View edgeView) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.startView = startView;
        this.endView = endView;
        this.edgeView = edgeView;
    }

    /** A view's width with its horizontal margins; 0 for no view. */
    public static int sizeOf(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
