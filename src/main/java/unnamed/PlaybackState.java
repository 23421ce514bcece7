/*
 * Holds volume, position and duration. The no-argument constructor sets them to Long.MIN_VALUE + 1
 * and -Float.MAX_VALUE. The int constructor ignores its argument and leaves all three at 0.
 */
package unnamed;

public final class PlaybackState {
    public float volume;
    public long positionUs;
    public long durationUs;

    public PlaybackState() {
        positionUs = -9223372036854775807L;
        volume = -3.4028235E38F;
        durationUs = -9223372036854775807L;
    }

    public PlaybackState(int i) {}
}
