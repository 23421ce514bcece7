package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedActionInvoker implements Function2 {
    public final int kind;
    public final ItemClickHandler action;

    public ScopedActionInvoker(ItemClickHandler action, int i, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ItemClickHandler action = this.action;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // kind 0 reruns HomeTabsScreens.ThemedContainer with flags 1. The other kinds' renderers
        // (ColorKt, ProgramScreens) stand nowhere in the files, so those cases are dropped.
        HomeTabsScreens.ThemedContainer(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
}
