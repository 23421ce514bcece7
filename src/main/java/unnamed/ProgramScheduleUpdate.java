/*
 * Captures the schedule list and scale from one ProgramSchedule call and replays them when Compose
 * restarts that scope, so the restarted call sees the values of the composition that created it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/** Restart callback of LiveChannelsKt.ProgramSchedule (merged-lambda kind 7): calls it again with the captured arguments. */
public final class ProgramScheduleUpdate implements Function2<Object, Object, Object> {
    private final int changedFlags;
    private final int kind;
    private final List list;
    private final Dimens density;

    public ProgramScheduleUpdate(int changedFlags, int kind, List list, Dimens density) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.list = list;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer arrives as p1 and the p2 mask is ignored. The stored flags, with bit 0 set
        // and adjusted by the runtime, stand in for it.
        LiveChannelsKt.ProgramSchedule(list, density, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
