/*
 * Calls one of three label composables again with the arguments captured at construction, chosen
 * by kind: 0 calls Catalogue.filterChip, 1 calls CategoryScreens.categoryItem, and any other value
 * calls SettingsScreen.OptionItem. Each case casts p1 to Composer and rejects a null p2 through
 * getClass. It then passes changedFlags, with bit 0 set, through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class ToggleCategoryLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String title;
    public final boolean selected;
    public final Dimens items;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * kind comes last, after the change flags; categoryItem builds this with its own i and kind 1.
     */
    public ToggleCategoryLambda(String title, boolean selected, Dimens items, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.selected = selected;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Catalogue.filterChip(title, this.selected, this.items, this.onClick, composer, updated);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // A set bit 0 reaching categoryItem keeps changed & 1171 from equalling 1170; e.g.
                // 1170 | 1 gives 1171, so the label body runs instead of skipping.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CategoryScreens.categoryItem(title, this.selected, this.items, this.onClick, composer, updated);
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SettingsScreen.OptionItem(title, this.selected, this.items, this.onClick, composer, updated);
                return unit;
            }
        }
    }
}
