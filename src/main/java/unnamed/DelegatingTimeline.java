/*
 * Wraps a PlaybackTimeline and forwards every window and period query to it unchanged. The counts
 * and window navigation are final, so subclasses keep the wrapped structure. Subclasses can
 * override only getWindow, getPeriod, getIndexOfPeriod and getUidOfPeriod to adjust what those
 * return.
 */
package unnamed;

public abstract class DelegatingTimeline extends PlaybackTimeline {
   /**
    * Set once by the constructor; public, so subclasses and callers can read the wrapped timeline
    * directly.
    */
   public final PlaybackTimeline timeline;

   public DelegatingTimeline(PlaybackTimeline timeline) {
      this.timeline = timeline;
   }

   @Override
   public final int getWindowCount() {
      return this.timeline.getWindowCount();
   }

   @Override
   public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      return this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
   }

   @Override
   public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      return this.timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
   }

   @Override
   public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      return this.timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
   }

   @Override
   public final int getLastWindowIndex(boolean shuffleModeEnabled) {
      return this.timeline.getLastWindowIndex(shuffleModeEnabled);
   }

   @Override
   public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
      return this.timeline.getFirstWindowIndex(shuffleModeEnabled);
   }

   @Override
   public final int getPeriodCount() {
      return this.timeline.getPeriodCount();
   }

   @Override
   public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      return this.timeline.getPeriod(periodIndex, period, setIds);
   }

   @Override
   public int getIndexOfPeriod(Object uid) {
      return this.timeline.getIndexOfPeriod(uid);
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      return this.timeline.getUidOfPeriod(periodIndex);
   }
}
