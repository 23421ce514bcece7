/*
 * Compose keeps this callback to call GameDetailsScreenKt.actionButton again when its scope must
 * recompose. It captures every argument of the first call, including the flags and the defaults
 * mask, and each invoke repeats the call with the composer passed as first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of GameDetailsScreenKt.actionButton (kind 1). */
public final class ActionButtonRestart implements Function2<Object, Object, Object> {
    private final String label;
    private final IconVector icon;
    private final Dimens size;
    private final boolean isPrimary;
    private final Modifier2 modifier;
    private final ItemClickHandler onClick;
    private final int changedFlags;
    /**
     * Passed back unchanged as actionButton's last argument, so parameters that used defaults
     * still use them when the call is repeated.
     */
    private final int defaults;
    private final int kind;

    public ActionButtonRestart(String label, IconVector icon, Dimens size, boolean isPrimary, Modifier2 modifier, ItemClickHandler onClick, int changedFlags, int defaults, int kind) {
        this.label = label;
        this.icon = icon;
        this.size = size;
        this.isPrimary = isPrimary;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit of the changed flags is set before updateChangedFlags, so the repeated call
        // is forced; the second argument is ignored.
        GameDetailsScreenKt.actionButton(label, icon, size, isPrimary, modifier, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
