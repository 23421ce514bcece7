/*
 * Keeps the arguments of one DetailsScreenKt.SimilarItemCard call so Compose can recompose that
 * single card when its scope is invalidated. invoke casts its first argument to the Composer,
 * ignores the second, and repeats the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of DetailsScreenKt.SimilarItemCard: calls it again with the captured arguments. */
public final class SimilarItemCardRestart implements Function2<Object, Object, Object> {
    private final SimilarItem item;
    private final Dimens scale;
    private final int width;
    private final Function0 onClick;
    private final int changedFlags;
    private final int defaults;

    public SimilarItemCardRestart(SimilarItem item, Dimens scale, int width, Function0 onClick, int changedFlags, int defaults) {
        this.item = item;
        this.scale = scale;
        this.width = width;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Before updateChangedFlags adjusts the flags, the low bit is set to force a re-run, so 2
        // becomes 3. defaults goes back unchanged, so parameters left at their defaults stay that
        // way.
        DetailsScreenKt.SimilarItemCard(item, scale, width, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
