/*
 * Click handler that copies one entry's id, title, category, image URL and description into a new
 * DetailsUiState and passes that state to onOpenDetails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryDetailsAction implements ItemClickHandler {
    final Function1 onOpenDetails;

    /**
     * Entrada cujos dados abrem a tela de detalhes.
     */
    final DetailEntries.Entry entry;

    public EntryDetailsAction(Function1 onOpenDetails, DetailEntries.Entry entry) {
        this.onOpenDetails = onOpenDetails;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // The other constructor arguments are fixed values. The callback's return value is
        // discarded, and Unit is returned instead.
        onOpenDetails.invoke(
                new DetailsUiState(entry.getId(), entry.getTitle(), entry.getCategory(), entry.getImageUrl(),
                        entry.getDescription(), null, null, false, false, 480,
                        null));
        return Unit.INSTANCE;
    }
}
