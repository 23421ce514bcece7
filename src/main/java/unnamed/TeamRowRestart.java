/*
 * Keeps the arguments of one GameDetailsScreenKt.showGameMetaText call so Compose can recompose
 * that row alone when its scope is invalidated. invoke takes the Composer as its first argument,
 * ignores the second, and repeats the call with the stored values, logoLast included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of GameDetailsScreenKt.showGameMetaText (kind 1). */
public final class TeamRowRestart implements Function2<Object, Object, Object> {
    private final String name;
    private final String logoUrl;
    private final Dimens size;
    private final Modifier2 modifier;
    private final boolean logoLast;
    private final int changedFlags;
    private final int defaults;
    private final int kind;

    public TeamRowRestart(String name, String logoUrl, Dimens size, Modifier2 modifier, boolean logoLast, int changedFlags, int defaults, int kind) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.size = size;
        this.modifier = modifier;
        this.logoLast = logoLast;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting the low bit forces a re-run, so flags 6 become 7. defaults is passed through
        // unchanged. kind does not affect the call.
        GameDetailsScreenKt.showGameMetaText(name, logoUrl, size, modifier, logoLast, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
