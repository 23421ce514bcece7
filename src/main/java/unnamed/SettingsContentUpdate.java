/*
 * Keeps the dimens and the two callbacks of a SettingsContent call so Compose can run that
 * composable again on its own when its scope is invalidated. invoke reads the Composer from its
 * first argument and repeats the call with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.SettingsContent (kind 5, its only one). */
public final class SettingsContentUpdate implements Function2<Object, Object, Object> {
    public final Dimens dimens;
    public final Function0 onBack;
    public final Function0 onLogout;
    public final int changedFlags;
    public final int kind;

    public SettingsContentUpdate(Dimens dimens, Function0 onBack, Function0 onLogout, int changedFlags, int kind) {
        this.dimens = dimens;
        this.onBack = onBack;
        this.onLogout = onLogout;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit forces a re-run: flags 4 become 5. Both callbacks go back exactly as
        // captured.
        SettingsScreen.SettingsContent(dimens, onBack, onLogout, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
