// Stand-in: string-building and data-class hashCode steps that Kotlin inlines.
package unnamed;

public final class BundleOps {
    public static String withPrefix(int value, String prefix) { return prefix + value; }
    public static int hashInt(int value, int result, int multiplier) { return (result + Integer.hashCode(value)) * multiplier; }
    public static int hashLong(int result, int multiplier, long value) { return (result + Long.hashCode(value)) * multiplier; }
    public static void appendAll(StringBuilder b, Object a, Object c, Object d, Object e) { b.append(a).append(c).append(d).append(e); }
    public static String appendAndBuild(StringBuilder b, Object a, Object c) { return b.append(a).append(c).toString(); }
}
