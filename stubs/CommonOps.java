// Stand-in: the data-class toString steps that Kotlin inlines, under another name.
package unnamed;

public final class CommonOps {
    public static void appendFields(StringBuilder b, Object a, Object c, Object d, Object e) { BundleOps.appendAll(b, a, c, d, e); }
    public static String finish(StringBuilder b, Object a, Object c) { return BundleOps.appendAndBuild(b, a, c); }
    public static int combineLong(int result, int multiplier, long value) { return BundleOps.hashLong(result, multiplier, value); }
}
