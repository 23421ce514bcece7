// Stand-in: media3-ui's PlayerControlView as the owner of its settings popup, kept offset pixels
// inside the view's edges.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class ActionPopup extends FrameLayout {
    public final PopupWindow popupWindow;
    public final int offset;

    public ActionPopup(Context context, PopupWindow popupWindow, int offset) {
        super(context);
        this.popupWindow = popupWindow;
        this.offset = offset;
    }

    /** Sizes the popup to its content, no larger than this view less the offset on each side. */
    public void update() {
        View content = popupWindow.getContentView();
        content.measure(0, 0);
        popupWindow.setWidth(Math.min(content.getMeasuredWidth(), getWidth() - offset * 2));
        popupWindow.setHeight(Math.min(content.getMeasuredHeight(), getHeight() - offset * 2));
    }
}
