/*
 * Stores the season list, selected season, selection callback and scale of one SeasonDropdown
 * call. Compose can then rerun just the dropdown when that scope is invalidated, with the values
 * from the composition that registered it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/** Restart callback of DetailsScreenKt.SeasonDropdown (kind 1): calls it again with the captured arguments. */
public final class SeasonDropdownRestart implements Function2<Object, Object, Object> {
    private final List seasons;
    private final int selectedSeason;
    private final Function1 onSelect;
    private final Dimens scale;
    private final int changedFlags;
    private final int kind;

    public SeasonDropdownRestart(List seasons, int selectedSeason, Function1 onSelect, Dimens scale, int changedFlags, int kind) {
        this.seasons = seasons;
        this.selectedSeason = selectedSeason;
        this.onSelect = onSelect;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The stored flags get bit 0 set before the runtime adjusts them. The mask passed as p2 is
        // not read.
        DetailsScreenKt.SeasonDropdown(seasons, selectedSeason, onSelect, scale, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
