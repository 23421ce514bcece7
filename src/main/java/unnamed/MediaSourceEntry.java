/*
 * Wraps a PlayableSource in a MaskedMediaSource and gives it a uid of its own. getTimeline returns
 * whatever timeline the masked source holds at the time of the call.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaSourceEntry implements MediaSourceInfo {
   public int position;
   public boolean hasPrepared;
   public final MaskedMediaSource mediaSource;
   public final ArrayList pendingUpdates;
   public final Object uid;

   public MediaSourceEntry(PlayableSource mediaSource, boolean useLazyPreparation) {
      this.mediaSource = new MaskedMediaSource(mediaSource, useLazyPreparation);
      this.pendingUpdates = new ArrayList();
      // A new plain Object is equal only to itself, so the uid of every entry differs.
      this.uid = new Object();
   }

   @Override
   public final Object getUid() {
      return this.uid;
   }

   @Override
   public final PlaybackTimeline getTimeline() {
      return this.mediaSource.timeline;
   }
}
