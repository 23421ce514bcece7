// Stand-in: the data-class hashCode step that Kotlin inlines: (result + hash) * multiplier; and
// height(n scaled dp) under the name HashUtil.withHeight.
package unnamed;

public final class HashUtil {
    public static int hashString(String s, int result, int multiplier) { return (result + s.hashCode()) * multiplier; }
    public static int combine(String s, int result, int multiplier) { return hashString(s, result, multiplier); }

    public static FillModifier withHeight(int dp, Dimens scale, sr1 modifier) { return SizeModifiers.height(modifier, scale.dp(dp)); }
}
