/*
 * Keeps playback progress per content id in the private SharedPreferences file "watch_progress"
 * and turns it into a recent-items list. init must run first: until then prefs is null, saves and
 * removes do nothing, getPosition returns 0 and getRecent returns an empty list. savePosition
 * writes up to two keys per id, "pos_<id>" with the position and, when metadata is given,
 * "meta_<id>" with a JSON object. getPosition reads only the first key and getRecent only the
 * second. getRecent parses every meta entry, drops finished or malformed ones, merges the episodes
 * of one series, keeps the newest entry per group, sorts and truncates.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.SharedPreferences;

import com.notecel.prazplus.PrazPlusApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ResumeRepository {
    /**
     * Null until init; each method copies it to a local and treats null as storage being
     * unavailable.
     */
    private static SharedPreferences prefs;
    /**
     * The private constructor leaves this as the only instance; all behaviour sits in static
     * methods that share prefs.
     */
    public static final ResumeRepository INSTANCE = new ResumeRepository();
    public static final int $stable = 8;

    private ResumeRepository() {}

    /**
     * Uses the application context, so the preferences are not tied to any single Activity.
     */
    public static void init(PrazPlusApplication app) {
        prefs = app.getApplicationContext().getSharedPreferences("watch_progress", Context.MODE_PRIVATE);
    }

    /**
     * The position is stored whenever prefs exist, but the JSON is written only for non-null meta,
     * so without meta getRecent never lists this id. Both keys go through one editor and one
     * apply, which updates memory at once and writes to disk in the background.
     */
    public static void savePosition(String id, long positionMs, long durationMs, ResumeMeta meta) {
        try {
            // Throws NullPointerException for a null id before anything is written; the catch
            // below rethrows it unchanged.
            id.getClass();
            SharedPreferences local = prefs;
            if (local != null) {
                SharedPreferences.Editor editor = local.edit();
                if (editor != null) {
                    editor.putLong("pos_" + id, positionMs);

                    if (meta != null) {
                        // The episode id is the id with "series_" removed by
                        // StringExt.removePrefix, but it is kept only when meta's type is exactly
                        // "series"; other types store "" instead.
                        String eid = StringExt.removePrefix(id, "series_");
                        if (!ObjectChecks.areEqual(meta.getType(), "series")) {
                            eid = null;
                        }

                        JSONObject root = new JSONObject();
                        root.put("type", meta.getType());
                        root.put("refId", meta.getRefId());
                        root.put("episodeId", eid != null ? eid : "");
                        root.put("title", meta.getTitle());
                        String poster = meta.getPosterUrl();
                        // A null poster or label is written as "", and getRecent turns it back
                        // into null because it treats blank strings as absent.
                        root.put("posterUrl", poster != null ? poster : "");
                        // positionMs repeats the pos_ value so that getRecent can judge completion
                        // from the JSON alone.
                        root.put("positionMs", positionMs);
                        root.put("durationMs", durationMs);
                        // Wall-clock save time; getRecent keeps the entry with the largest value
                        // within each group.
                        root.put("updatedAt", System.currentTimeMillis());
                        String label = meta.getEpisodeLabel();
                        root.put("episodeLabel", label != null ? label : "");

                        editor.putString("meta_" + id, root.toString());
                    }
                    editor.apply();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only marks the path as ending; the caught
            // throwable leaves as it was, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check or conversion happens.
        throw (T) thrown;
    }

    /**
     * Clears every key in the file, so the positions and metadata of all ids go at once.
     */
    public static void clear() {
        SharedPreferences local = prefs;
        if (local != null) {
            SharedPreferences.Editor editor = local.edit();
            if (editor != null) {
                SharedPreferences.Editor cleared = editor.clear();
                if (cleared != null) {
                    cleared.apply();
                }
            }
        }
    }

    /**
     * Removes both keys of the id in one editor and one apply.
     */
    public static void remove(String id) {
        id.getClass();
        SharedPreferences local = prefs;
        if (local != null) {
            SharedPreferences.Editor editor = local.edit();
            if (editor != null) {
                SharedPreferences.Editor withoutPosition = editor.remove("pos_" + id);
                if (withoutPosition != null) {
                    SharedPreferences.Editor withoutMeta = withoutPosition.remove("meta_" + id);
                    if (withoutMeta != null) {
                        withoutMeta.apply();
                    }
                }
            }
        }
    }

    /**
     * Reads only pos_<id>; 0 means either never saved or prefs not yet initialized, and callers
     * cannot tell these apart.
     */
    public static long getPosition(String id) {
        id.getClass();
        SharedPreferences local = prefs;
        if (local != null) {
            return local.getLong("pos_" + id, 0);
        }
        return 0;
    }

    public static List getRecent(int limit) {
        SharedPreferences local = prefs;
        if (local != null) {
            // Only string values under "meta_" keys become entries; pos_ keys and anything else in
            // the file are passed over.
            Map all = local.getAll();
            if (all != null) {
                Set<Map.Entry> entries = all.entrySet();

                List<ResumeEntry> list = new ArrayList<>();
                for (Object obj : entries) {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    key.getClass();
                    ResumeEntry item = null;
                    if (NakedLocalName.startsWith(key, "meta_", false) && (value instanceof String)) {
                        // Any parse failure, such as malformed JSON or a missing required field,
                        // is caught below and drops just that entry.
                        try {
                            JSONObject root = new JSONObject((String) value);
                            long dur = root.getLong("durationMs");
                            long pos = root.getLong("positionMs");
                            // Entries watched to at least 95% are treated as finished.
                            if ((!(dur > 0 && pos >= dur * 0.95))) {
                                // optString returns "" for a missing key, so episodeId and
                                // episodeLabel are optional; a blank value becomes null, matching
                                // the "" that savePosition writes.
                                String eid = root.optString("episodeId");
                                eid.getClass();
                                String finalEid = !StringExt.isBlank(eid) ? eid : null;
                                // The content id is the key without "meta_", the same id that
                                // savePosition received.
                                String contentId = StringExt.removePrefix(key, "meta_");
                                // getString, getInt and getLong throw for a missing key, so type,
                                // refId, title, posterUrl, updatedAt and both times are required.
                                String type = root.getString("type");
                                type.getClass();
                                int refId = root.getInt("refId");
                                String title = root.getString("title");
                                title.getClass();
                                String posterUrl = root.getString("posterUrl");
                                posterUrl.getClass();
                                String finalPosterUrl = !StringExt.isBlank(posterUrl) ? posterUrl : null;
                                long updatedAt = root.getLong("updatedAt");
                                String episodeLabel = root.optString("episodeLabel");
                                episodeLabel.getClass();
                                String finalEpisodeLabel = !StringExt.isBlank(episodeLabel) ? episodeLabel : null;
                                // Built only for unfinished entries; otherwise item stays null and
                                // nothing is added.
                                item = new WatchHistory.Entry(contentId, type, refId, finalEid, title, finalPosterUrl, pos, dur, updatedAt, finalEpisodeLabel);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (item != null) {
                        list.add(item);
                    }
                }

                // LinkedHashMap keeps groups in the order their first entry was read from getAll.
                Map<String, List<ResumeEntry>> grouped = new LinkedHashMap<>();
                for (ResumeEntry entry : list) {
                    // Series entries are grouped under a key built by BundleOps.withPrefix from
                    // refId and "series_", so all episodes of one series share a row; other types
                    // group by their own content id.
                    String key = ObjectChecks.areEqual(entry.getType(), "series") ? BundleOps.withPrefix(entry.getRefId(), "series_") : entry.getContentId();
                    List<ResumeEntry> bucket = grouped.get(key);
                    // A bucket is created right before its first add, so every bucket holds at
                    // least one entry.
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(key, bucket);
                    }
                    bucket.add(entry);
                }

                // Presized to the group count, with one entry per group.
                List<ResumeEntry> collapsed = new ArrayList<>(grouped.size());
                for (Map.Entry<String, List<ResumeEntry>> bucket : grouped.entrySet()) {
                    List<ResumeEntry> items = bucket.getValue();
                    ResumeEntry latest = null;
                    for (ResumeEntry item : items) {
                        if (latest == null) {
                            latest = item;
                        } else if (latest.getUpdatedAt() < item.getUpdatedAt()) {
                            latest = item;
                        }
                    }
                    if (latest != null) {
                        collapsed.add(latest);
                    } else {
                        ErrorReporter.onEmptyCollection();
                        return null;
                    }
                }

                // The order comes from ResumeEntryComparator, and the sorted list is then passed
                // with limit to ListOps.take.
                List<ResumeEntry> items = ListOps.sortedWith(collapsed, new ResumeEntryComparator());

                return ListOps.take(limit, items);
            }
        }
        // Reached when prefs is uninitialized or getAll returns null.
        return EmptyListHolder.INSTANCE;
    }

    /**
     * One row of the recent list, read back from a meta JSON object; equality and hashing cover
     * all ten fields.
     */
    public static class ResumeEntry {
        public static final int $stable = 0;
        private final String contentId;
        private final String type;
        private final int refId;
        private final String episodeId;
        private final String title;
        private final String posterUrl;
        private final long positionMs;
        private final long durationMs;
        private final long updatedAt;
        private final String episodeLabel;

        /**
         * contentId, type and title must be non-null and throw NullPointerException otherwise;
         * episodeId, posterUrl and episodeLabel may be null.
         */
        public ResumeEntry(String contentId, String type, int refId, String episodeId, String title, String posterUrl, long positionMs, long durationMs, long updatedAt, String episodeLabel) {
            contentId.getClass();
            type.getClass();
            title.getClass();
            this.contentId = contentId;
            this.type = type;
            this.refId = refId;
            this.episodeId = episodeId;
            this.title = title;
            this.posterUrl = posterUrl;
            this.positionMs = positionMs;
            this.durationMs = durationMs;
            this.updatedAt = updatedAt;
            this.episodeLabel = episodeLabel;
        }

        public final String getContentId() {
            return contentId;
        }

        public final long getDurationMs() {
            return durationMs;
        }

        public final String getEpisodeId() {
            return episodeId;
        }

        public final String getEpisodeLabel() {
            return episodeLabel;
        }

        public final long getPositionMs() {
            return positionMs;
        }

        /**
         * Compares field by field and returns false at the first difference.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResumeEntry)) {
                return false;
            }
            ResumeEntry entry = (ResumeEntry) other;
            if (!ObjectChecks.areEqual(contentId, entry.contentId)) {
                return false;
            }
            if (!ObjectChecks.areEqual(type, entry.type)) {
                return false;
            }
            if (refId != entry.refId) {
                return false;
            }
            if (!ObjectChecks.areEqual(episodeId, entry.episodeId)) {
                return false;
            }
            if (!ObjectChecks.areEqual(title, entry.title)) {
                return false;
            }
            if (!ObjectChecks.areEqual(posterUrl, entry.posterUrl)) {
                return false;
            }
            if (positionMs != entry.positionMs) {
                return false;
            }
            if (durationMs != entry.durationMs) {
                return false;
            }
            if (updatedAt != entry.updatedAt) {
                return false;
            }
            if (!ObjectChecks.areEqual(episodeLabel, entry.episodeLabel)) {
                return false;
            }
            return true;
        }

        public final String getPosterUrl() {
            return posterUrl;
        }

        public final int getRefId() {
            return refId;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31, counting a null nullable
            // string as 0, and adds the last field without a further multiply. It uses the same
            // fields as equals, so equal entries hash alike.
            int result = contentId.hashCode() * 31;
            result = HashUtil.hashString(type, result, 31);
            result = BundleOps.hashInt(refId, result, 31);
            String temp = episodeId;
            int t1 = (result + (temp == null ? 0 : temp.hashCode())) * 31;
            t1 = HashUtil.hashString(title, t1, 31);

            String temp2 = posterUrl;
            t1 = (t1 + (temp2 == null ? 0 : temp2.hashCode())) * 31;
            t1 = BundleOps.hashLong(t1, 31, positionMs);
            t1 = BundleOps.hashLong(t1, 31, durationMs);
            t1 = BundleOps.hashLong(t1, 31, updatedAt);
            String temp3 = episodeLabel;
            t1 += (temp3 != null ? temp3.hashCode() : 0);
            return t1;
        }

        public final String getType() {
            return type;
        }

        public final long getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Lists the fields in constructor order inside "Entry(...)".
         */
        @Override
        public final String toString() {
            String contentId = this.contentId;
            String type = this.type;
            int refId = this.refId;
            String episodeId = this.episodeId;
            String title = this.title;
            String posterUrl = this.posterUrl;
            long positionMs = this.positionMs;
            long durationMs = this.durationMs;
            long updatedAt = this.updatedAt;
            String episodeLabel = this.episodeLabel;

            StringBuilder builder = new StringBuilder();
            builder.append("Entry(contentId=");
            builder.append(contentId);
            builder.append(", type=");
            builder.append(type);
            builder.append(", refId=");
            builder.append(refId);
            builder.append(", episodeId=");
            builder.append(episodeId);
            builder.append(", title=");
            BundleOps.appendAll(builder, title, ", posterUrl=", posterUrl, ", positionMs=");
            builder.append(positionMs);
            builder.append(", durationMs=");
            builder.append(durationMs);
            builder.append(", updatedAt=");
            builder.append(updatedAt);
            builder.append(", episodeLabel=");
            builder.append(episodeLabel);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Metadata passed to savePosition and stored as JSON; type and title are required and the rest
     * may be null.
     */
    public static class ResumeMeta {
        public static final int $stable = 0;
        private final String type;
        private final int refId;
        private final String title;
        private final String posterUrl;
        private final String episodeLabel;

        public ResumeMeta(String type, int refId, String title, String posterUrl, String episodeLabel) {
            type.getClass();
            title.getClass();
            this.type = type;
            this.refId = refId;
            this.title = title;
            this.posterUrl = posterUrl;
            this.episodeLabel = episodeLabel;
        }

        public final String getEpisodeLabel() {
            return episodeLabel;
        }

        public final String getPosterUrl() {
            return posterUrl;
        }

        public final int getRefId() {
            return refId;
        }

        public final String getTitle() {
            return title;
        }

        public final String getType() {
            return type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResumeMeta)) {
                return false;
            }
            ResumeMeta meta = (ResumeMeta) other;
            if (!ObjectChecks.areEqual(type, meta.type)) {
                return false;
            }
            if (refId != meta.refId) {
                return false;
            }
            if (!ObjectChecks.areEqual(title, meta.title)) {
                return false;
            }
            if (!ObjectChecks.areEqual(posterUrl, meta.posterUrl)) {
                return false;
            }
            if (!ObjectChecks.areEqual(episodeLabel, meta.episodeLabel)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier scheme as ResumeEntry.hashCode, over the five fields that equals
         * compares.
         */
        @Override
        public final int hashCode() {
            int result = type.hashCode() * 31;
            result = BundleOps.hashInt(refId, result, 31);
            result = HashUtil.hashString(title, result, 31);
            String temp = posterUrl;
            int t1 = (result + (temp == null ? 0 : temp.hashCode())) * 31;
            String temp2 = episodeLabel;
            t1 += (temp2 != null ? temp2.hashCode() : 0);
            return t1;
        }

        @Override
        public final String toString() {
            String type = this.type;
            int refId = this.refId;
            String title = this.title;
            String posterUrl = this.posterUrl;
            String episodeLabel = this.episodeLabel;

            StringBuilder builder = new StringBuilder();
            builder.append("ResumeMeta(type=");
            builder.append(type);
            builder.append(", refId=");
            builder.append(refId);
            builder.append(", title=");
            BundleOps.appendAll(builder, title, ", posterUrl=", posterUrl, ", episodeLabel=");
            return BundleOps.appendAndBuild(builder, episodeLabel, ")");
        }

        /**
         * Only bit 16 of mask is read, and it replaces episodeLabel with null; the marker is not
         * read.
         */
        public ResumeMeta(String type, int refId, String title, String posterUrl, String episodeLabel, int mask, DefaultConstructorMarker marker) {
            this(type, refId, title, posterUrl, (mask & 16) != 0 ? null : episodeLabel);
        }
    }

    /** getRecent under the name the continue-watching row calls. */
    public static List recent(int limit) {
        return getRecent(limit);
    }
}
