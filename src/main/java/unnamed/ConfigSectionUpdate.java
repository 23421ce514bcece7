/*
 * Reruns ConfigSection with the captured selected index, selection callback and sizing whenever
 * Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of SettingsScreen.ConfigSection. */
public final class ConfigSectionUpdate implements Function2<Object, Object, Object> {
    public final int selected;
    public final int changedFlags;
    public final Function1 onSelect;
    public final Dimens dimens;

    public ConfigSectionUpdate(int selected, int changedFlags, Function1 onSelect, Dimens dimens) {
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.onSelect = onSelect;
        this.dimens = dimens;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The constructor takes the mask before the callback, but ConfigSection wants the index,
        // callback and sizing first. The mask comes last, with its forcing low bit set.
        SettingsScreen.ConfigSection(selected, onSelect, dimens, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
