package unnamed;

public final class ScopedActionInvoker implements Function2 {
    public final int kind;
    public final ItemClickHandler action;

    public ScopedActionInvoker(ItemClickHandler action, int i, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemClickHandler action = this.action;
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // kind picks the renderer: 0 uses HomeTabsScreens with flags 1, 1 uses ColorKt and any
        // other value uses ProgramScreens, both with flags 7.
        switch (kind) {
            case 0:
                HomeTabsScreens.renderAction(action, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 1:
                ColorKt.renderAction(action, composer, ComposeFlags.updateChangedFlags(7));
                return unit;
            default:
                ProgramScreens.renderAction(action, composer, ComposeFlags.updateChangedFlags(7));
                return unit;
        }
    }
}
