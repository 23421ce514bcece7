/*
 * Keeps the arguments of one MatchComposables.renderTeamBadge call so Compose can run that badge
 * again by itself when its scope is invalidated. invoke takes the Composer as its first argument
 * and repeats the call with the stored name, logo URL, scale and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of MatchComposables.renderTeamBadge: calls it again with the captured arguments. */
public final class TeamBadgeScope implements Function2<Object, Object, Object> {
    private final String teamName;
    private final String logoUrl;
    private final Dimens scale;
    private final sr1 modifier;
    private final int changedFlags;
    private final int kind;

    public TeamBadgeScope(String teamName, String logoUrl, Dimens scale, sr1 modifier, int changedFlags, int kind) {
        this.teamName = teamName;
        this.logoUrl = logoUrl;
        this.scale = scale;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit forces a re-run: flags 8 become 9. kind plays no part in the call.
        MatchComposables.renderTeamBadge(teamName, logoUrl, scale, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
