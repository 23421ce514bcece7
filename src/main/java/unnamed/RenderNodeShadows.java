/*
 * Static pass-throughs to RenderNode's ambient and spot shadow color getters and setters; colors
 * are ARGB ints, and RenderNode is public from API 29.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadows {
    public static int getAmbientColor(RenderNode rn) {
        return rn.getAmbientShadowColor();
    }

    public static int getSpotColor(RenderNode rn) {
        return rn.getSpotShadowColor();
    }

    public static void setAmbientColor(RenderNode rn, int color) {
        rn.setAmbientShadowColor(color);
    }

    public static void setSpotColor(RenderNode rn, int color) {
        rn.setSpotShadowColor(color);
    }
}
