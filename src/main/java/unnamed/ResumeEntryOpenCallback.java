package unnamed;

import kotlin.Unit;

/** Open-item callback of "continue watching" (kind 0): a resume entry's details, at its episode. */
public final class ResumeEntryOpenCallback implements ss0 {
    private final ss0 onOpenItem;
    private final int kind;

    public ResumeEntryOpenCallback(ss0 onOpenItem, int kind) {
        this.onOpenItem = onOpenItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ResumeRepository.ResumeEntry entry = (ResumeRepository.ResumeEntry) value;
        onOpenItem.invoke(new DetailsUiState(entry.getRefId(), entry.getTitle(), entry.getType(), entry.getPosterUrl(), null, java.util.Collections.emptyList(), null, false, false, entry.getEpisodeId()));
        return Unit.INSTANCE;
    }
}
