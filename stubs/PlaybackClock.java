// Stand-in: media3's MediaClock.
package unnamed;

public interface PlaybackClock {
    long getPositionUs();

    PlaybackParams getParameters();

    void setParameters(PlaybackParams params);

    /**
     * Abstract here; media3's matching hasSkippedSilenceSinceLastCall defaults to false.
     */
    boolean hasSkippedSilence();
}
