/*
 * Keeps the label, checked value, dimens and change callback of one SettingsScreen.ToggleRow call
 * so Compose can run that row again alone when its scope is invalidated. invoke takes the Composer
 * as its first argument and repeats the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.ToggleRow. */
public final class ToggleRowUpdate implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean checked;
    public final Dimens dimens;
    public final Function1 onCheckedChange;
    public final int changedFlags;

    public ToggleRowUpdate(String label, boolean checked, Dimens dimens, Function1 onCheckedChange, int changedFlags) {
        this.label = label;
        this.checked = checked;
        this.dimens = dimens;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The checked value is the one captured at the time, and the low bit forces a re-run, so
        // flags 4 become 5.
        SettingsScreen.ToggleRow(label, checked, dimens, onCheckedChange, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
