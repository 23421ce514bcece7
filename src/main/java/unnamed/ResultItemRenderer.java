/*
 * Renders one row of a lazy list of search results. Each call receives an item scope, index,
 * composer and change bits. It looks up the SearchResult at that index in items and draws a
 * ResultCard with title, subtitle and image. The click handler is remembered and rebuilt only when
 * onOpenDetails, results or the item changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ResultItemRenderer implements QuadFunction {
    final List items;
    final Dimens scale;
    final Function1 onOpenDetails;
    final List results;

    public ResultItemRenderer(List items, Dimens scale, Function1 onOpenDetails, List results) {
        this.items = items;
        this.scale = scale;
        this.onOpenDetails = onOpenDetails;
        this.results = results;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object itemScope = p1;
        // index is used to look up items, so it must lie within items' bounds.
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        int dirty;
        // Bits 0x6 describe the item scope and bits 0x30 the index. Each is compared by the
        // composer only when the caller left its bits at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The body runs unless dirty & 147 (0x93) equals 146 (0x92), the case where the composer
        // may skip this item.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            SearchResult item = (SearchResult) items.get(index);

            composer.c0(-906746158);

            String title = item.getTitle();
            Dimens modifier = scale;

            String subtitle = item.getSubtitle();
            // A lone dash means there is no subtitle to show.
            String shownSubtitle = (StringUtils.isEqual(subtitle, "—") ? null : subtitle);

            String imageUrl = item.getImageUrl();
            // Using | instead of || makes all three changed() calls run every time, which keeps
            // the composer's comparison slots in the same order.
            boolean invalid = (composer.changed(onOpenDetails) | composer.changedInstance(results)) | composer.changed(item);
            Object onClick = composer.rememberedValue();

            if (invalid || onClick == px.a) {
                // The handler captures the item and both collaborators, so rebuilding it on any of
                // those changes keeps the captured values current.
                onClick = new ResultClick(item, onOpenDetails, results);
                composer.updateRememberedValue(onClick);
            }

            ResultCardKt.ResultCard(title, modifier, null, shownSubtitle, imageUrl, true, 0, null, null, (ItemClickHandler) onClick, composer, 196608, 452);
            composer.q(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The row renders through the composer, and invoke returns only Unit.
        return Unit.INSTANCE;
    }
}
