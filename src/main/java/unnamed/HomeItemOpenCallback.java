package unnamed;

import kotlin.Unit;
import java.util.List;

/** Open-item callbacks of the hero (kind 0) and the Top 10 (kind 1): the item's details, with the others of its list as related entries. */
public final class HomeItemOpenCallback implements ss0 {
    private final List items;
    private final ss0 onOpenItem;
    private final int kind;

    public HomeItemOpenCallback(List items, ss0 onOpenItem, int kind) {
        this.items = items;
        this.onOpenItem = onOpenItem;
        this.kind = kind;
    }

    /** Opens [item] among [items]; an item without details arguments (a non-numeric id) opens nothing. */
    static Object open(ss0 onOpenItem, Object item, List items) {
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
