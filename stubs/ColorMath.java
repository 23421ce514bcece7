// Stand-in: androidx.core's sRGB and CIE L* helpers that ColorStateListParser and
// ColorAppearance use. Linear components are on the 0..100 scale.
package unnamed;

public final class ColorMath {
    /** Linear sRGB (D65) to XYZ; row 1 gives the relative luminance Y. */
    public static final float[][] SRGB_TO_XYZ = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    static final double[][] XYZ_TO_SRGB = {
        {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
        {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
        {0.05562093689691305, -0.20395524564742123, 1.0571799111220335},
    };

    /** An 8-bit sRGB component as linear light, 0..100. */
    public static float linearize(int component) {
        double c = component / 255.0;
        return (float) ((c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4)) * 100.0);
    }

    /** Linear light 0..100 as an 8-bit sRGB component, rounded and clamped. */
    static int delinearize(double linear) {
        double y = linear / 100.0;
        double c = y <= 0.0031308 ? y * 12.92 : 1.055 * Math.pow(y, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(c * 255.0)));
    }

    /** Relative luminance Y (0..100) of CIE lightness L*. */
    static double yFromLStar(double lStar) {
        double fy = (lStar + 16.0) / 116.0;
        return (lStar > 8.0 ? fy * fy * fy : lStar / (24389.0 / 27.0)) * 100.0;
    }

    /** The opaque gray whose lightness is lStar. */
    public static int colorFromLStar(float lStar) {
        int c = delinearize(yFromLStar(lStar));
        return 0xFF000000 | (c << 16) | (c << 8) | c;
    }

    static int colorFromXyz(double x, double y, double z) {
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            double[] row = XYZ_TO_SRGB[i];
            rgb[i] = delinearize(row[0] * x + row[1] * y + row[2] * z);
        }
        return 0xFF000000 | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
    }
}
