package unnamed;

import java.util.List;

/** Click callback of the game details screen's "Tela Cheia" button (kind 0): plays the chosen channel, or the first one, in fullscreen. */
public final class FullscreenAction implements ItemClickHandler {
    private final ChannelListState selectedChannel;
    private final ChannelListState channels;
    private final ChannelListState playing;
    private final ChannelListState fullscreen;
    private final int kind;

    public FullscreenAction(ChannelListState selectedChannel, ChannelListState channels, ChannelListState playing, ChannelListState fullscreen, int kind) {
        this.selectedChannel = selectedChannel;
        this.channels = channels;
        this.playing = playing;
        this.fullscreen = fullscreen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List<?> list = (List<?>) channels.getValue();
        if (selectedChannel.getValue() == null && !list.isEmpty()) {
            selectedChannel.setValue(list.get(0));
        }
        if (selectedChannel.getValue() != null) {
            playing.setValue(Boolean.TRUE);
            fullscreen.setValue(Boolean.TRUE);
        }
        return w83.a;
    }
}
