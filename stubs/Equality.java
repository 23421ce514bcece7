// Stand-in: Kotlin's Intrinsics.areEqual under another name the project's Java calls.
package unnamed;

public final class Equality {
    public static boolean equal(Object a, Object b) { return ObjectChecks.areEqual(a, b); }
}
