package unnamed;

/** Restart callback of DetailsScreenKt.DetailsContent (kind 6): calls it again with the captured arguments. */
public final class s9 implements gt0 {
    private final Object item;
    private final Object scale;
    private final Object callback;
    private final int changedFlags;
    private final int kind;

    public s9(DetailsUiState item, UiScale scale, qs0 callback, int changedFlags, int kind) {
        this.item = item;
        this.scale = scale;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        switch (kind) {
            case 6:
                DetailsScreenKt.DetailsContent((DetailsUiState) item, (UiScale) scale, (qs0) callback, (vx) p1, r91.H(changedFlags | 1));
                break;
            default:
                break;
        }
        return w83.a;
    }
}
