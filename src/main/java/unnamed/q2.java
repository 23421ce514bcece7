package unnamed;

import android.view.View;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The preview player's release (kind 27): the player attached to the view stops for good. */
public final class q2 implements ss0 {
    private final int kind;

    public q2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object player = ((View) value).getTag();
        if (player instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) player).release();
        }
        return w83.a;
    }
}
