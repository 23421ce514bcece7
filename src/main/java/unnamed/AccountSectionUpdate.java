/*
 * Compose keeps this callback to run SettingsScreen.AccountSection again when its scope must
 * recompose. It holds the dimensions, logout action and change flags of the first call, and each
 * invoke repeats that call with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.AccountSection. */
public final class AccountSectionUpdate implements Function2<Object, Object, Object> {
    public final Dimens dimens;
    public final Function0 onLogout;
    public final int changedFlags;

    public AccountSectionUpdate(Dimens dimens, Function0 onLogout, int changedFlags) {
        this.dimens = dimens;
        this.onLogout = onLogout;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored. The low bit of the flags is set before
        // updateChangedFlags, so the repeated call is treated as forced.
        SettingsScreen.AccountSection(dimens, onLogout, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
