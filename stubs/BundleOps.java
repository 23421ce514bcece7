// Stand-in: string-building and data-class hashCode steps that Kotlin inlines; two node and
// padding calls under ShowMessage's names.
package unnamed;

public final class BundleOps {
    public static String withPrefix(int value, String prefix) { return prefix + value; }
    public static int hashInt(int value, int result, int multiplier) { return (result + Integer.hashCode(value)) * multiplier; }
    public static int hashLong(int result, int multiplier, long value) { return (result + Long.hashCode(value)) * multiplier; }
    public static void appendAll(StringBuilder b, Object a, Object c, Object d, Object e) { b.append(a).append(c).append(d).append(e); }
    public static String appendAndBuild(StringBuilder b, Object a, Object c) { return b.append(a).append(c).toString(); }

    /** The composite-key-hash set and the node's reconcile, and the app's padding, under ShowMessage's names. */
    public static void updateKeyHash(int hash, Composer composer, mb setter, Composer again, o5 update) { KeyHashUpdates.apply(hash, composer, setter, again, update); }
    public static FillModifier padded(int vertical, Dimens dimens, sr1 modifier, float horizontal) { return UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal); }
    public static int combineHash(float value, int result, int multiplier) { return (result + Float.hashCode(value)) * multiplier; }
}
