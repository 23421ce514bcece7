/*
 * Captures a countdown call's end time, test-mode flag and sizing, and redraws the countdown with
 * them when Compose invokes it with a composer; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts TopBarKt.showCountdown with the same arguments. */
public final class CountdownScopeUpdate implements Function2<Object, Object, Object> {
    private final long endTimeMillis;
    private final boolean isTestMode;
    private final Dimens dimens;
    private final int changedFlags;

    public CountdownScopeUpdate(long endTimeMillis, boolean isTestMode, Dimens dimens, int changedFlags) {
        this.endTimeMillis = endTimeMillis;
        this.isTestMode = isTestMode;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The mask gets its low bit, which forces the rerun, before updateChangedFlags adjusts it.
        TopBarKt.showCountdown(endTimeMillis, isTestMode, dimens, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
