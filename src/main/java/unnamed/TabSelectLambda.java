package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Selects the tab at the index it is called with (kind 1). */
public final class TabSelectLambda implements Function1<Object, Object> {
    private final int kind;
    private final TabIndex activeTab;

    public TabSelectLambda(int kind, TabIndex activeTab) {
        this.kind = kind;
        this.activeTab = activeTab;
    }

    @Override
    public final Object invoke(Object index) {
        ((TabIndexImpl) activeTab).setIndex(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
