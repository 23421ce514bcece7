// Stand-in: the type of the Composer.Empty sentinel as the minified code declares it.
package unnamed;

public class zo extends EmptySentinel {

    /**
     * The font-scale table lookup: maps value through two paired ascending tables, interpolating
     * linearly between neighbouring entries (from (0, 0) below the first), scaling by the last
     * pair's ratio beyond the end, and mirroring negative values.
     */
    public static float j(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (magnitude >= from[last]) {
            return sign * magnitude * (to[last] / from[last]);
        }
        float lowFrom = 0f;
        float lowTo = 0f;
        for (int k = 0; k <= last; k++) {
            if (magnitude == from[k]) {
                return sign * to[k];
            }
            if (magnitude < from[k]) {
                float t = (magnitude - lowFrom) / (from[k] - lowFrom);
                return sign * (lowTo + t * (to[k] - lowTo));
            }
            lowFrom = from[k];
            lowTo = to[k];
        }
        return sign * to[last];
    }
}
