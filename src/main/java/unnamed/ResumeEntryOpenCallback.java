/*
 * Turns a "continue watching" entry into a details state and hands it to onOpenItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Open-item callback of "continue watching" (kind 0): a resume entry's details, at its episode. */
public final class ResumeEntryOpenCallback implements Function1<Object, Object> {
    private final Function1 onOpenItem;
    private final int kind;

    public ResumeEntryOpenCallback(Function1 onOpenItem, int kind) {
        this.onOpenItem = onOpenItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ResumeRepository.ResumeEntry entry = (ResumeRepository.ResumeEntry) value;
        // The id, title, type, poster and episode come from the entry. Every other field starts as
        // null, an empty list or false.
        onOpenItem.invoke(new DetailsUiState(entry.getRefId(), entry.getTitle(), entry.getType(), entry.getPosterUrl(), null, java.util.Collections.emptyList(), null, false, false, entry.getEpisodeId()));
        return Unit.INSTANCE;
    }
}
