package unnamed;

import kotlin.Unit;

/** Click callback of the game details screen's "Tela Cheia" button (kind 0): plays the chosen channel, or the first one, in fullscreen. */
public final class FullscreenAction extends PlayChannelAction {
    private final ChannelListState fullscreen;

    public FullscreenAction(ChannelListState selectedChannel, ChannelListState channels, ChannelListState playing, ChannelListState fullscreen, int kind) {
        super(selectedChannel, channels, playing, kind);
        this.fullscreen = fullscreen;
    }

    @Override
    public final Object invoke() {
        super.invoke();
        if (selectedChannel.getValue() != null) {
            fullscreen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
