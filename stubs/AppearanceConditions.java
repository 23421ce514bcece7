// Stand-in: the viewing conditions of the CAM16 colour appearance model that ColorAppearance
// works in. DEFAULT is sRGB's D65 white, a mid-gray (L* 50) background, an adapting luminance of
// 200/pi times that gray's luminance, and an average surround.
package unnamed;

public final class AppearanceConditions {
    /** The CAM16 chromatic adaptation matrix (XYZ to cone responses) and its inverse. */
    static final double[][] CAT16 = {
        {0.401288, 0.650173, -0.051461},
        {-0.250268, 1.204414, 0.045854},
        {-0.002079, 0.048952, 0.953127},
    };
    static final double[][] CAT16_INVERSE = {
        {1.86206786, -1.01125463, 0.14918677},
        {0.38752654, 0.62144744, -0.00897398},
        {-0.01584150, -0.03412294, 1.04996444},
    };

    public static final AppearanceConditions DEFAULT = new AppearanceConditions(
            new double[] {95.047, 100.0, 108.883},
            200.0 / Math.PI * ColorMath.yFromLStar(50.0) / 100.0,
            ColorMath.yFromLStar(50.0));

    final double n, aw, nbb, ncb, c, nc, fl, flRoot, z;
    final double[] rgbD = new double[3];

    private AppearanceConditions(double[] white, double adaptingLuminance, double backgroundY) {
        // Average surround.
        double f = 1.0;
        c = 0.69;
        nc = 1.0;
        double[] rgbW = multiply(CAT16, white);
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - Math.exp((-adaptingLuminance - 42.0) / 92.0) / 3.6)));
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (white[1] / rgbW[i]) + 1.0 - d;
        }
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        fl = 0.2 * k4 * 5.0 * adaptingLuminance
                + 0.1 * (1.0 - k4) * (1.0 - k4) * Math.cbrt(5.0 * adaptingLuminance);
        flRoot = Math.pow(fl, 0.25);
        n = backgroundY / white[1];
        z = 1.48 + Math.sqrt(n);
        nbb = 0.725 / Math.pow(n, 0.2);
        ncb = nbb;
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbA[i] = adapt(rgbD[i] * rgbW[i]);
        }
        aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb;
    }

    static double[] multiply(double[][] m, double[] v) {
        double[] out = new double[3];
        for (int i = 0; i < 3; i++) {
            out[i] = m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
        }
        return out;
    }

    /** The post-adaptation cone response of an adapted component. */
    double adapt(double component) {
        double af = Math.pow(fl * Math.abs(component) / 100.0, 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }

    /** The inverse of adapt. */
    double unadapt(double response) {
        double base = Math.max(0.0, 27.13 * Math.abs(response) / (400.0 - Math.abs(response)));
        return Math.signum(response) * 100.0 / fl * Math.pow(base, 1.0 / 0.42);
    }
}
