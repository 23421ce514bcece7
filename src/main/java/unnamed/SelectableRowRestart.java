/*
 * Holds the title, entries, scale and selection callback of one renderSelectableRow call. Compose
 * runs it to redraw that row alone with the same arguments, whichever of the function's two exits
 * registered it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/** Restart callback of HomeScreenKt.renderSelectableRow (kinds 0 and 1, for its two exits). */
public final class SelectableRowRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final List entries;
    private final Dimens dimens;
    private final Function1 onSelection;
    private final int changedFlags;
    private final int kind;

    public SelectableRowRestart(String title, List entries, Dimens dimens, Function1 onSelection, int changedFlags, int kind) {
        this.title = title;
        this.entries = entries;
        this.dimens = dimens;
        this.onSelection = onSelection;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments follow the constructor's order. The composer comes from p1, p2 is ignored,
        // and the stored flags get bit 0 set before the runtime adjusts them.
        HomeScreenKt.renderSelectableRow(title, entries, dimens, onSelection, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
