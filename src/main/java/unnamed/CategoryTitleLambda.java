/*
 * Compose keeps this callback to call LiveChannelsKt.CategoryTitle again when its scope must
 * recompose. It replays the label, selection flag, Dimens, placement function and click action
 * captured on the first call, under the composer passed as first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of LiveChannelsKt.CategoryTitle: calls it again with the captured arguments. */
public final class CategoryTitleLambda implements Function2<Object, Object, Object> {
    private final String label;
    private final boolean selected;
    private final Dimens density;
    private final Function1 placement;
    private final Function0 onClick;
    private final int changedFlags;

    public CategoryTitleLambda(String label, boolean selected, Dimens density, Function1 placement, Function0 onClick, int changedFlags) {
        this.label = label;
        this.selected = selected;
        this.density = density;
        this.placement = placement;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit of the changed flags is set before updateChangedFlags, so the repeated call
        // is forced; the second argument is ignored.
        LiveChannelsKt.CategoryTitle(label, selected, density, placement, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
