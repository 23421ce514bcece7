/*
 * Keeps the arguments of one SettingsScreen.SettingRow call so Compose can run that row again by
 * itself when its scope is invalidated. invoke takes the Composer as its first argument, ignores
 * the second, and repeats the call with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.SettingRow: calls it again with the captured arguments. */
public final class SettingRowUpdate implements Function2<Object, Object, Object> {
    public final String label;
    public final String value;
    public final Dimens dimens;
    public final long valueColor;
    public final int changedFlags;
    public final int defaults;

    public SettingRowUpdate(String label, String value, Dimens dimens, long valueColor, int changedFlags, int defaults) {
        this.label = label;
        this.value = value;
        this.dimens = dimens;
        this.valueColor = valueColor;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting the low bit asks for a forced re-run instead of a skip: flags 6 become 7 before
        // updateChangedFlags. defaults passes through as stored.
        SettingsScreen.SettingRow(label, value, dimens, valueColor, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
