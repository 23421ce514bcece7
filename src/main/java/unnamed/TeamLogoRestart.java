/*
 * Replays one of two team-logo composables when Compose restarts its scope. kind, fixed at
 * construction, picks GameDetailsScreenKt.showSmallTeamLogo for 1 and showTeamLogo for any other
 * value. Both are called with the same stored logo URL, name and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of the team logos: kind 1 showSmallTeamLogo, kind 2 showTeamLogo. */
public final class TeamLogoRestart implements Function2<Object, Object, Object> {
    private final String logoUrl;
    private final String name;
    private final Dimens size;
    private final int changedFlags;
    private final int kind;

    public TeamLogoRestart(String logoUrl, String name, Dimens size, int changedFlags, int kind) {
        this.logoUrl = logoUrl;
        this.name = name;
        this.size = size;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 1 gives the small logo. 2 or any other kind falls through to the full one.
        if (kind == 1) {
            // The low bit forces a re-run, so flags 0 become 1. The else branch does the same.
            GameDetailsScreenKt.showSmallTeamLogo(logoUrl, name, size, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else {
            GameDetailsScreenKt.showTeamLogo(logoUrl, name, size, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
