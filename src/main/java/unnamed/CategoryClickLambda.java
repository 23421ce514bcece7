package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A menu entry's click: hands its index to onSelect (kind 0, its only one). */
public final class CategoryClickLambda implements ItemClickHandler {
    public final Function1 onSelect;
    public final int index;
    public final int kind;

    public CategoryClickLambda(Function1 onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
