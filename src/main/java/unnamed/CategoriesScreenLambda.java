/*
 * Compose keeps this callback to call CategoryScreens.categoriesScreen again, with the Dimens and
 * click handler captured on the first call, under the composer passed as first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of CategoryScreens.categoriesScreen (kind 0, its only one). */
public final class CategoriesScreenLambda implements Function2<Object, Object, Object> {
    private final int changedFlags;
    private final int kind;
    private final Function1 onItemClick;
    /**
     * Holds a Dimens, passed as categoriesScreen's first argument.
     */
    private final Dimens modifier;

    public CategoriesScreenLambda(int changedFlags, int kind, Function1 onItemClick, Dimens modifier) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit of the flags is set before updateChangedFlags, so the repeated call is
        // forced; the second argument is ignored.
        CategoryScreens.categoriesScreen(modifier, onItemClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
