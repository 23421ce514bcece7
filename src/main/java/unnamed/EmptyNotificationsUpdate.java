/*
 * Lets Compose run one of three dimens-only settings sections again when its restart scope is
 * invalidated. The instance captures the dimens and the changed flags of the original call. invoke
 * takes the Composer as its first argument, ignores the second and dispatches on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback shared by three sections that take only dimens. kind selects which one is
 * called again: 0 ParentalControlSection, 1 PlaybackSection, anything else EmptyNotifications.
 */
public final class EmptyNotificationsUpdate implements Function2<Object, Object, Object> {
    public final Dimens dimens;
    public final int changedFlags;
    public final int kind;

    public EmptyNotificationsUpdate(Dimens dimens, int changedFlags, int kind) {
        this.dimens = dimens;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 1 is set on the captured flags so the section runs its body again instead of
        // skipping. Whichever section kind picks gets the same value.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 0:
                SettingsScreen.ParentalControlSection(dimens, composer, updated);
                break;
            case 1:
                SettingsScreen.PlaybackSection(dimens, composer, updated);
                break;
            default:
                SettingsScreen.EmptyNotifications(dimens, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
