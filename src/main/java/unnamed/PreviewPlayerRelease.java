package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The preview player's release (kind 27): the player attached to the view stops for good. */
public final class PreviewPlayerRelease implements Function1<Object, Object> {
    private final int kind;

    public PreviewPlayerRelease(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object player = ((View) value).getTag();
        if (player instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) player).release();
        }
        return Unit.INSTANCE;
    }
}
