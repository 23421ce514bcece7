package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The resume store's value classes under the names the details screen uses (see ResumeRepository). */
public final class WatchHistory {
    private WatchHistory() {}

    /** ResumeRepository.ResumeMeta: what is saved along with a position. */
    public static final class Item extends ResumeRepository.ResumeMeta {
        public Item(String type, int refId, String title, String posterUrl, String episodeLabel) {
            super(type, refId, title, posterUrl, episodeLabel);
        }

        public Item(String type, int refId, String title, String posterUrl, String episodeLabel, int mask, DefaultConstructorMarker marker) {
            super(type, refId, title, posterUrl, episodeLabel, mask, marker);
        }
    }

    /** ResumeRepository.ResumeEntry, as getRecent builds it, with the names the details screen reads. */
    public static final class Entry extends ResumeRepository.ResumeEntry {
        public Entry(String contentId, String type, int refId, String episodeId, String title, String posterUrl, long positionMs, long durationMs, long updatedAt, String episodeLabel) {
            super(contentId, type, refId, episodeId, title, posterUrl, positionMs, durationMs, updatedAt, episodeLabel);
        }

        public int getId() {
            return getRefId();
        }

        public String getCover() {
            return getPosterUrl();
        }

        /** The store keeps no rating. */
        public String getRating() {
            return null;
        }
    }
}
