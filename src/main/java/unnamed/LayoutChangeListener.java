/*
 * Handles layout changes of a view in one of two modes, picked by kind. Kind 0 moves a showing
 * popup when the view's size changes. Every other kind measures the anchored layout's child views,
 * decides whether the content must stack, and posts follow-up actions to the view rather than
 * acting inside the layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                ActionPopup actionPopup = (ActionPopup) this.target;
                int offset = actionPopup.offset;
                PopupWindow popupWindow = actionPopup.popupWindow;
                // Compares sizes, not positions, so a pure move of the view never repositions the
                // popup.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    actionPopup.update();
                    // A width and height of -1 keep the popup's current size; the y offset lifts
                    // it by its own height plus offset, e.g. height 100 and offset 8 give -108.
                    popupWindow.update(view, actionPopup.getWidth() - popupWindow.getWidth() - offset, -popupWindow.getHeight() - offset, -1, -1);
                }
                break;
            }
            default: {
                AnchorLayout anchorLayout = (AnchorLayout) this.target;
                View rootView = anchorLayout.rootView;
                // Content space inside the padding; for example, width 400 with 16 padding on each
                // side gives 368.
                int availableWidth = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight();
                int availableHeight = rootView.getHeight() - rootView.getPaddingBottom() - rootView.getPaddingTop();
                View centerView = anchorLayout.centerView;
                int centerSize = AnchorLayout.sizeOf(centerView);
                int centerHorizontalPadding;
                if (centerView != null) {
                    centerHorizontalPadding = centerView.getPaddingRight() + centerView.getPaddingLeft();
                } else {
                    centerHorizontalPadding = 0;
                }
                // Both center extents subtract the center view's own padding; heights include top
                // and bottom margins only when the layout params carry margins.
                int centerWidth = centerSize - centerHorizontalPadding;
                int centerOuterHeight;
                if (centerView == null) {
                    centerOuterHeight = 0;
                } else {
                    centerOuterHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerOuterHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (centerView != null) {
                    centerVerticalPadding = centerView.getPaddingBottom() + centerView.getPaddingTop();
                } else {
                    centerVerticalPadding = 0;
                }
                int centerHeight = centerOuterHeight - centerVerticalPadding;
                int startWidth = AnchorLayout.sizeOf(anchorLayout.startView);
                // The width needed is the larger of the center view and the start and end views
                // side by side; for example, center 200 against 120 + 150 needs 270.
                int requiredWidth = Math.max(centerWidth, AnchorLayout.sizeOf(anchorLayout.endView) + startWidth);
                View edgeView = anchorLayout.edgeView;
                int edgeHeight;
                if (edgeView == null) {
                    edgeHeight = 0;
                } else {
                    edgeHeight = edgeView.getHeight();
                    ViewGroup.LayoutParams layoutParams = edgeView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        edgeHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // Stack the content when it no longer fits in the available space
                boolean stacked = availableWidth <= requiredWidth || availableHeight <= edgeHeight * 2 + centerHeight;
                // Stores the flag and posts only when the mode flips, so repeated layouts with the
                // same result post nothing.
                if (anchorLayout.stacked != stacked) {
                    anchorLayout.stacked = stacked;
                    view.post(new PostAction(anchorLayout, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // Reads the freshly updated flag, so a width change in the same pass that switches
                // to stacked posts only the mode action.
                if (!anchorLayout.stacked && widthChanged) {
                    view.post(new PostAction(anchorLayout, 2));
                }
                break;
            }
        }
    }
}
