/*
 * Keeps the url, scale and modifier of one videoPlayer call, so Compose can redraw the player on
 * its own without recomposing its parent. Only the composer comes from the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart callback of ShowMessage.videoPlayer (merged-lambda kind 10): calls it again with the captured arguments. */
public final class RestartCall implements Function2<Object, Object, Object> {
    private final String url;
    private final Dimens dimens;
    private final ItemModifier modifier;
    private final int changedFlags;
    private final int kind;

    public RestartCall(String url, Dimens dimens, ItemModifier modifier, int changedFlags, int kind) {
        this.url = url;
        this.dimens = dimens;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments follow videoPlayer's parameter order, not the constructor's. The changed
        // mask passed as p2 is dropped in favour of the stored one with bit 0 set.
        ShowMessage.videoPlayer(url, dimens, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
