/*
 * Re-runs one of three home sections when Compose restarts its scope. Kind chooses the section,
 * and the four captured values are replayed as its arguments, with the composer taken from the
 * first call argument. The second argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/** Restart callbacks of HomeScreenKt (merged-lambda kinds 3, 4 and 5): call the section again with the captured arguments. */
public final class HomeSectionRestart implements Function2<Object, Object, Object> {
    /**
     * What these hold depends on kind. For 3 they are the list, category, dimens and click
     * callback; for 4 and the default case the dimens comes second.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changedFlags;
    private final int kind;

    public HomeSectionRestart(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Computed once before the switch. The lowest bit forces the rerun, so the section is not
        // skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 3:
                HomeScreenKt.renderPlatformsSection((List) first, (CategoryItem) second, (Dimens) third, (Function1) fourth, (Composer) p1, changed);
                break;
            case 4:
                HomeScreenKt.renderContinueWatchingSection((List) first, (Dimens) second, (Function1) third, (Function0) fourth, (Composer) p1, changed);
                break;
            // Every kind other than 3 and 4 renders the hero carousel.
            default:
                HomeScreenKt.renderHeroCarousel((List) first, (Dimens) second, (Function1) third, (Function1) fourth, (Composer) p1, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
