/*
 * One restart class serves three composables. The kind picks which one is called, and first and
 * onClick are stored untyped and cast to that composable's parameter types. All kinds share the
 * captured scale and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

/**
 * Restart callbacks (merged): kind 6 DetailsScreenKt.DetailsContent, kind 8
 * HomeScreenKt.renderTop10Section and kind 9 HomeScreenKt.renderPreviewCard, each called again with
 * the captured arguments.
 */
public final class ScreenSectionRestart implements Function2<Object, Object, Object> {
    private final Object first;
    private final Dimens scale;
    private final Object onClick;
    private final int changedFlags;
    private final int kind;

    public ScreenSectionRestart(Object first, Dimens scale, Object onClick, int changedFlags, int kind) {
        this.first = first;
        this.scale = scale;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The mask is computed once, before the switch, because every branch passes the same
        // adjusted mask with bit 0 set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 6:
                DetailsScreenKt.DetailsContent((DetailsUiState) first, scale, (Function0) onClick, (Composer) p1, flags);
                break;
            case 8:
                HomeScreenKt.renderTop10Section((List) first, scale, (Function1) onClick, (Composer) p1, flags);
                break;
            // Kind 9 lands here, along with any other kind. If the captured values are not a
            // HomeCardItem and a Function0, the casts fail with a ClassCastException.
            default:
                HomeScreenKt.renderPreviewCard((HomeCardItem) first, scale, (Function0) onClick, (Composer) p1, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
