// Stand-in: androidx.core's CAM16 colour: hue (degrees), chroma and lightness J, with the
// CAM16-UCS coordinates J*, a*, b* used for colour distances. Built under
// AppearanceConditions.DEFAULT.
package unnamed;

/**
 * Unlike androidx.core's CamColor, which also keeps brightness Q, colourfulness M and saturation
 * s, this stub computes and stores only hue, chroma, lightness J and the UCS coordinates J*, a*,
 * b*.
 */
public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    private ColorAppearance(double hue, double chroma, double lightness) {
        AppearanceConditions vc = AppearanceConditions.DEFAULT;
        double m = chroma * vc.flRoot;
        double mStar = Math.log(1.0 + 0.0228 * m) / 0.0228;
        double hRad = Math.toRadians(hue);
        this.hue = (float) hue;
        this.chroma = (float) chroma;
        this.lightness = (float) lightness;
        this.jStar = (float) (1.7 * lightness / (1.0 + 0.007 * lightness));
        this.aStar = (float) (mStar * Math.cos(hRad));
        this.bStar = (float) (mStar * Math.sin(hRad));
    }

    public static ColorAppearance fromJch(float j, float c, float h) {
        return new ColorAppearance(h, c, j);
    }

    public static ColorAppearance fromColor(int argb) {
        AppearanceConditions vc = AppearanceConditions.DEFAULT;
        float[][] m = ColorMath.SRGB_TO_XYZ;
        double r = ColorMath.linearize((argb >> 16) & 0xFF);
        double g = ColorMath.linearize((argb >> 8) & 0xFF);
        double b = ColorMath.linearize(argb & 0xFF);
        double[] xyz = new double[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = m[i][0] * r + m[i][1] * g + m[i][2] * b;
        }
        double[] cone = AppearanceConditions.multiply(AppearanceConditions.CAT16, xyz);
        double rA = vc.adapt(vc.rgbD[0] * cone[0]);
        double gA = vc.adapt(vc.rgbD[1] * cone[1]);
        double bA = vc.adapt(vc.rgbD[2] * cone[2]);
        double a = (11.0 * rA - 12.0 * gA + bA) / 11.0;
        double bb = (rA + gA - 2.0 * bA) / 9.0;
        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        double hue = Math.toDegrees(Math.atan2(bb, a));
        hue = hue < 0.0 ? hue + 360.0 : hue >= 360.0 ? hue - 360.0 : hue;
        double j = 100.0 * Math.pow(p2 * vc.nbb / vc.aw, vc.c * vc.z);
        double huePrime = hue < 20.14 ? hue + 360.0 : hue;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eHue * vc.nc * vc.ncb;
        double t = p1 * Math.hypot(a, bb) / (u + 0.305);
        double alpha = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        return new ColorAppearance(hue, alpha * Math.sqrt(j / 100.0), j);
    }

    /** The sRGB colour of this appearance under the given conditions, clamped to the gamut. */
    public int toColor(AppearanceConditions vc) {
        double j = lightness;
        double alpha = chroma == 0.0f || j == 0.0 ? 0.0 : chroma / Math.sqrt(j / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        double eHue = 0.25 * (Math.cos(hRad + 2.0) + 3.8);
        double ac = vc.aw * Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        double p1 = eHue * 50000.0 / 13.0 * vc.nc * vc.ncb;
        double p2 = ac / vc.nbb;
        double sin = Math.sin(hRad);
        double cos = Math.cos(hRad);
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * cos + 108.0 * t * sin);
        double a = gamma * cos;
        double b = gamma * sin;
        double[] cone = {
            vc.unadapt((460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0) / vc.rgbD[0],
            vc.unadapt((460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0) / vc.rgbD[1],
            vc.unadapt((460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0) / vc.rgbD[2],
        };
        double[] xyz = AppearanceConditions.multiply(AppearanceConditions.CAT16_INVERSE, cone);
        return ColorMath.colorFromXyz(xyz[0], xyz[1], xyz[2]);
    }
}
