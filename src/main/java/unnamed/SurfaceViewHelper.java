/*
 * Static entry point that passes a SurfaceView to ViewHooks.prepareSurface.
 */
package unnamed;

import android.view.SurfaceView;

public abstract class SurfaceViewHelper {

    public static void attach(SurfaceView surfaceView) {
        ViewHooks.prepareSurface(surfaceView);
    }

}
