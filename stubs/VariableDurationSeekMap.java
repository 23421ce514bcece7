// Stand-in: media3's SeekMap.
package unnamed;

public interface VariableDurationSeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPositions getSeekPoints(long timeUs);
}
