// Stand-in: media3-ui's posted relayout of the player controls, after the stacked state flips
// (kind 1) or the width changes (kind 2): the root view lays its controls out again.
package unnamed;

public final class PostAction implements Runnable {
    public final AnchorLayout layout;
    public final int kind;

    public PostAction(AnchorLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        layout.rootView.requestLayout();
    }
}
