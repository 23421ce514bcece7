package unnamed;

/** Restart callback of HomeScreenKt.renderSectionTitle (kind 1). */
public final class yu0 implements gt0 {
    private final String title;
    private final o73 dimens;
    private final int changedFlags;
    private final int kind;

    public yu0(String title, o73 dimens, int changedFlags, int kind) {
        this.title = title;
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        HomeScreenKt.renderSectionTitle(title, dimens, (vx) p1, r91.H(changedFlags | 1));
        return w83.a;
    }
}
