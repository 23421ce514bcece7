package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Open-item callbacks of the hero (kind 0), the Top 10 (kind 1) and a section row (kind 6): the item's details, with
 * the others of its list as related entries.
 */
public final class HomeItemOpenCallback implements Function1<Object, Object> {
    private final List items;
    private final Function1 onOpenItem;
    private final int kind;

    public HomeItemOpenCallback(List items, Function1 onOpenItem, int kind) {
        this.items = items;
        this.onOpenItem = onOpenItem;
        this.kind = kind;
    }

    /** Opens [item] among [items]; an item without details arguments (a non-numeric id) opens nothing. */
    static Object open(Function1 onOpenItem, Object item, List items) {
        DetailsUiState args = HomeScreenKt.buildDetailsArgs((HomeCardItem) item, items);
        if (args != null) {
            onOpenItem.invoke(args);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item) {
        return open(onOpenItem, item, items);
    }
}
