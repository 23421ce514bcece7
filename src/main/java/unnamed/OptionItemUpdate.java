package unnamed;

import kotlin.jvm.functions.Function0;

/** SettingsScreen's name for ToggleCategoryLambda; it restarts SettingsScreen.OptionItem (kind 2). */
public final class OptionItemUpdate extends ToggleCategoryLambda {
    public OptionItemUpdate(String label, boolean selected, Dimens dimens, Function0 onClick, int changedFlags, int kind) {
        super(label, selected, dimens, onClick, changedFlags, kind);
    }
}
