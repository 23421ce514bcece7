package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Open-item callback of a section row (kind 6): the item's details, with the section's other items as related entries. */
public final class SectionItemOpenCallback implements Function1<Object, Object> {
    private final String title;
    private final List items;
    private final Function1 onOpenItem;
    private final int kind;

    public SectionItemOpenCallback(String title, List items, Function1 onOpenItem, int kind) {
        this.title = title;
        this.items = items;
        this.onOpenItem = onOpenItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return HomeItemOpenCallback.open(onOpenItem, item, items);
    }
}
