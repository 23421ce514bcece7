package unnamed;

import kotlin.Unit;

/** Selects the tab at the index it is called with (kind 1). */
public final class TabSelectLambda implements ss0 {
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
