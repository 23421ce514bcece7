/*
 * Writes its fixed index through setIntValue on the shared selection, so each section's click
 * needs its own instance.
 */
package unnamed;

import kotlin.Unit;

/** A settings section's click: selects its index. */
public final class SectionClickLambda implements ItemClickHandler {
    public final int index;
    public final nt1 selected;

    public SectionClickLambda(int index, nt1 selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        selected.setIntValue(index);
        return Unit.INSTANCE;
    }
}
