// Stand-in: media3-ui's API 34 SurfaceView set-up: the surface lives as long as the view is
// attached.
package unnamed;

import android.view.SurfaceView;

public final class ViewHooks {
    public static void prepareSurface(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
