/*
 * Re-runs the top bar's step list with its tabs, selection, click callback, nav items, dimens and
 * countdown settings when Compose restarts the scope. Only the first call argument, the composer,
 * is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Restarts TopBarKt.showStepList with the same arguments. */
public final class ListScopeUpdate implements Function2<Object, Object, Object> {
    private final List stepNames;
    private final int selectedIndex;
    private final Function1 onStepClick;
    private final List navItems;
    private final Dimens dimens;
    /**
     * Kept as a nullable Long and passed on unchanged, so a missing end time reaches showStepList
     * as null.
     */
    private final Long examEndTimeMillis;
    private final boolean isTestMode;
    private final int changedFlags;

    public ListScopeUpdate(List stepNames, int selectedIndex, Function1 onStepClick, List navItems, Dimens dimens, Long examEndTimeMillis, boolean isTestMode, int changedFlags) {
        this.stepNames = stepNames;
        this.selectedIndex = selectedIndex;
        this.onStepClick = onStepClick;
        this.navItems = navItems;
        this.dimens = dimens;
        this.examEndTimeMillis = examEndTimeMillis;
        this.isTestMode = isTestMode;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit forces the rerun, so the bar is redrawn rather than skipped.
        TopBarKt.showStepList(stepNames, selectedIndex, onStepClick, navItems, dimens, examEndTimeMillis, isTestMode, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
