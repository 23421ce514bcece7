// Stand-in: Kotlin's Intrinsics.areEqual under the name the project's Java calls.
package unnamed;

import java.util.Objects;

public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
