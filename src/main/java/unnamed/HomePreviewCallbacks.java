package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import java.util.List;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * HomeScreenKt's preview and platform callbacks. Kind 12: the preview card's position; it counts
 * as visible while the host view shows and part of the card lies inside its window. Kind 13: the preview player's view,
 * whose player opens the URL and marks the preview ready once it plays. Kind 14: opens an item of
 * the platform row, whose current items are the related entries.
 */
public final class HomePreviewCallbacks implements Function1<Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public HomePreviewCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 12: {
                View view = (View) first;
                androidx.compose.ui.geometry.Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) value, true);
                ((ChannelListState) second).setValue(view.isShown() && bounds.getWidth() > 0 && bounds.getHeight() > 0);
                return Unit.INSTANCE;
            }
            case 13: {
                View view = new View((Context) value);
                IjkMediaPlayer player = new IjkMediaPlayer();
                view.setTag(player);
                player.setDataSource((String) first);
                player.setOnPreparedListener(prepared -> {
                    player.start();
                    ((ChannelListState) second).setValue(Boolean.TRUE);
                });
                player.prepareAsync();
                return view;
            }
            default:
                return HomeItemOpenCallback.open((Function1) first, value, (List) ((OnlineState) second).getValue());
        }
    }
}
