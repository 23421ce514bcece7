package unnamed;

import java.util.List;

/** Restart callbacks of HomeScreenKt.renderTop10Section (kind 8) and renderPreviewCard (kind 9). */
public final class s9 implements gt0 {
    private final Object first;
    private final o73 dimens;
    private final Object onClick;
    private final int changedFlags;
    private final int kind;

    public s9(Object first, o73 dimens, Object onClick, int changedFlags, int kind) {
        this.first = first;
        this.dimens = dimens;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        if (kind == 8) {
            HomeScreenKt.renderTop10Section((List) first, dimens, (ss0) onClick, (vx) p1, r91.H(changedFlags | 1));
        } else {
            HomeScreenKt.renderPreviewCard((zz0) first, dimens, (qs0) onClick, (vx) p1, r91.H(changedFlags | 1));
        }
        return w83.a;
    }
}
