/*
 * Seek map that is always seekable and reports Long.MIN_VALUE + 1 as its duration. It answers any
 * seek with a single point at the requested time paired with 0, returned as both seek points.
 */
package unnamed;

public final class UnsetDurationSeekMap implements VariableDurationSeekMap {
   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getDurationUs() {
      return -9223372036854775807L;
   }

   @Override
   public final SeekPositions getSeekPoints(long timeUs) {
      SeekPosition seekPoint = new SeekPosition(timeUs, 0L);
      return new SeekPositions(seekPoint, seekPoint);
   }
}
