// Stand-in: Material 3's CircularProgressIndicator under its minified name, as a (see ProgressIndicator).
package unnamed;

public final class sa2 {
    public static void a(sr1 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, vx composer, int changed, int defaults) {
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }
}
