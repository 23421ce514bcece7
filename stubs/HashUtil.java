// Stand-in: the data-class hashCode step that Kotlin inlines: (result + hash) * multiplier; and
// the app's scaled height (SizeHelpers.height) under the names withHeight and heightInDp.
package unnamed;

public final class HashUtil {
    public static int hashString(String s, int result, int multiplier) { return (result + s.hashCode()) * multiplier; }
    public static int combine(String s, int result, int multiplier) { return hashString(s, result, multiplier); }

    public static FillModifier withHeight(int dp, Dimens scale, sr1 modifier) { return SizeHelpers.height(dp, scale, modifier); }

    public static FillModifier heightInDp(int dp, Dimens scale, sr1 modifier) { return SizeHelpers.height(dp, scale, modifier); }

    /** A data-class toString step: the packed colour as Compose prints it, then the next label. */
    public static void appendColor(long color, StringBuilder b, String next) { b.append(Color.text(color)).append(next); }
    public static int d(String s, int result, int multiplier) { return hashString(s, result, multiplier); }
    public static int hashCombine(int result, int multiplier, boolean value) { return (result + Boolean.hashCode(value)) * multiplier; }
}
