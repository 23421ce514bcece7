// Stand-in: media3's SeekMap.SeekPoints, the seek points either side of a time.
package unnamed;

public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
