/*
 * Re-runs SettingsScreen.LabeledValue with the captured label, value and dimens when Compose
 * restarts its scope. The composer is the first call argument and the second is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.LabeledValue (kind 3, its only one). */
public final class LabeledValueUpdate implements Function2<Object, Object, Object> {
    public final String label;
    public final String value;
    public final Dimens dimens;
    public final int changedFlags;
    public final int kind;

    public LabeledValueUpdate(String label, String value, Dimens dimens, int changedFlags, int kind) {
        this.label = label;
        this.value = value;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Or-ing in the lowest bit forces the rerun, so the row redraws even with unchanged
        // inputs.
        SettingsScreen.LabeledValue(label, value, dimens, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
