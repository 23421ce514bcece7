/*
 * Stores one ActionButton call's label, icon, sizing, selection, modifier, click callback and
 * masks, and replays that call on each invoke from Compose with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of DetailsScreenKt.ActionButton (kind 0): calls it again with the captured arguments. */
public final class DetailsActionButtonRestart implements Function2<Object, Object, Object> {
    private final String label;
    private final IconVector icon;
    private final Dimens scale;
    private final boolean selected;
    private final sr1 modifier;
    private final Function0 onClick;
    private final int changedFlags;
    /**
     * Passed back unchanged as the last argument, unlike changedFlags.
     */
    private final int defaults;
    private final int kind;

    public DetailsActionButtonRestart(String label, IconVector icon, Dimens scale, boolean selected, sr1 modifier, Function0 onClick, int changedFlags, int defaults, int kind) {
        this.label = label;
        this.icon = icon;
        this.scale = scale;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changedFlags is rewritten: its low bit is set to force the rerun, then it goes
        // through updateChangedFlags. The cast throws if the first argument is not the app's
        // Composer.
        DetailsScreenKt.ActionButton(label, icon, scale, selected, modifier, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
