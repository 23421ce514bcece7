// Stand-in: media3's StandaloneMediaClock: a position that runs from its creation with the time
// source, at the speed of its parameters.
package unnamed;

public final class StandaloneClock {
    public final TimeSource timeSource;
    public PlaybackParams params = new PlaybackParams(1f);
    private long baseUs;
    private long baseElapsedMs;

    public StandaloneClock(TimeSource timeSource) {
        this.timeSource = timeSource;
        this.baseElapsedMs = timeSource.elapsedRealtime();
    }

    public long getPositionUs() {
        return baseUs + (long) ((timeSource.elapsedRealtime() - baseElapsedMs) * 1000 * params.speed);
    }

    /** The new speed applies from the current position on. */
    public void setParameters(PlaybackParams params) {
        baseUs = getPositionUs();
        baseElapsedMs = timeSource.elapsedRealtime();
        this.params = params;
    }
}
