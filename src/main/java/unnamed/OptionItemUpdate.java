package unnamed;

/** Restart callback of SettingsScreen.OptionItem (kind 2, its only one). */
public final class OptionItemUpdate implements gt0 {
    public final String label;
    public final boolean selected;
    public final Dimens dimens;
    public final qs0 onClick;
    public final int changedFlags;
    public final int kind;

    public OptionItemUpdate(String label, boolean selected, Dimens dimens, qs0 onClick, int changedFlags, int kind) {
        this.label = label;
        this.selected = selected;
        this.dimens = dimens;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        SettingsScreen.OptionItem(label, selected, dimens, onClick, (vx) p1, r91.H(changedFlags | 1));
        return w83.a;
    }
}
