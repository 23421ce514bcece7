// Stand-in: the runtime's updateChangedFlags under its minified name.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class r91 {
    public static int H(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** The cached Filled.Settings icon. */
    public static t41 b;
}
