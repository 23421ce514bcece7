package unnamed;

/**
 * Adds a listener and a timestamp to ItemRefresher; both start null and 0.
 */
public final class StreamTask extends ItemRefresher {
    public PlaybackListener listener;
    public long timestamp;
}
