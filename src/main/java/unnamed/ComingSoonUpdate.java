/*
 * Holds the title, sizing and changed mask of a ComingSoonSection call, and runs the section again
 * with them whenever Compose invokes it with a composer; the second argument goes unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.ComingSoonSection (kind 2, its only one). */
public final class ComingSoonUpdate implements Function2<Object, Object, Object> {
    public final String title;
    public final Dimens dimens;
    public final int changedFlags;
    public final int kind;

    public ComingSoonUpdate(String title, Dimens dimens, int changedFlags, int kind) {
        this.title = title;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit is set so the rerun counts as forced, and updateChangedFlags adjusts the
        // rest.
        SettingsScreen.ComingSoonSection(title, dimens, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
