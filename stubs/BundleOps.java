// Stand-in: string-building and data-class hashCode steps that Kotlin inlines; two node and
// padding calls under ShowMessage's and SearchScreenKt's names.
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

    /** The app's scaled paddings and the node steps under SearchScreenKt's names. */
    public static FillModifier padding(Dimens dimens, int padding, sr1 modifier) { return UiHelpers.paddingAll(padding, dimens, modifier); }
    public static FillModifier paddingAll(int padding, Dimens dimens, sr1 modifier) { return UiHelpers.paddingAll(padding, dimens, modifier); }
    public static FillModifier paddingSymmetric(int vertical, Dimens dimens, sr1 modifier, float horizontal) { return UiHelpers.paddingScaled(vertical, dimens, modifier, horizontal); }
    public static void setCompositeKeyHash(int hash, Composer composer, mb setter, Composer again, o5 update) { KeyHashUpdates.apply(hash, composer, setter, again, update); }

    /** The key-hash set, the node's reconcile and the modifier set, in one call. */
    public static void applyNodeUpdates(Composer composer, int hash, Composer again, Composer third, sr1 modifier) {
        KeyHashUpdates.apply(hash, composer, Wrapper.setKeyHash, again, Wrapper.updateKeyHash);
        NodeUpdates.set(third, Wrapper.setModifier, modifier);
    }

    public static androidx.compose.ui.focus.FocusRequester rememberFocusRequester(Composer composer) { return ChannelItemHelper.remember(composer); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concatNumber(int value, String prefix) { return withPrefix(value, prefix); }
    public static int combineHash(float value, int result, int multiplier) { return (result + Float.hashCode(value)) * multiplier; }

    /** The same appends under HomeCardItem's names. */
    public static void x(StringBuilder b, Object a, Object c, Object d, Object e) { appendAll(b, a, c, d, e); }
    public static String q(StringBuilder b, Object a, Object c) { return appendAndBuild(b, a, c); }

    /** The app's rounded clip, padding and node steps under CategoryScreens' names. */
    public static FillModifier spaced(Dimens dimens, int radius, sr1 modifier) { return UiHelpers.clipRounded(dimens, radius, modifier); }
    public static FillModifier inset(int padding, Dimens dimens, sr1 modifier) { return UiHelpers.paddingAll(padding, dimens, modifier); }
    public static void applyKeyHash(int hash, Composer composer, mb setter, Composer again, o5 update) { KeyHashUpdates.apply(hash, composer, setter, again, update); }
}
