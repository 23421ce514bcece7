package unnamed;

import kotlin.Unit;

import java.util.List;

/** Click callback of the game details screen's play buttons (kind 0 "Assistir", kind 1 the round play button): plays the chosen channel, or the first one when none is chosen. */
public class PlayChannelAction implements ItemClickHandler {
    final ChannelListState selectedChannel;
    private final ChannelListState channels;
    private final ChannelListState playing;
    private final int kind;

    public PlayChannelAction(ChannelListState selectedChannel, ChannelListState channels, ChannelListState playing, int kind) {
        this.selectedChannel = selectedChannel;
        this.channels = channels;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List<?> list = (List<?>) channels.getValue();
        if (selectedChannel.getValue() == null && !list.isEmpty()) {
            selectedChannel.setValue(list.get(0));
        }
        if (selectedChannel.getValue() != null) {
            playing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
