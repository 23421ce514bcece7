/*
 * Immutable value for one card, with field-by-field equality, hashing and string form. The four
 * leading strings must be non-null, while the last three may be null or forced to null by the mask
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeCardItem {
    private final String containerExtension;
    private final String id;
    private final String posterUrl;
    private final String rating;
    private final Integer streamId;
    private final String title;

    private final String type;

    public HomeCardItem(String id, String title, String type, String rating, String posterUrl, Integer streamId, String containerExtension) {
        // getClass() throws NullPointerException on a null argument, so id, title, type and rating
        // are never null after construction.
        id.getClass();
        title.getClass();
        type.getClass();
        rating.getClass();
        this.id = id;
        this.title = title;
        this.type = type;
        this.rating = rating;
        this.posterUrl = posterUrl;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCardItem)) {
            return false;
        }
        HomeCardItem homeCardItem = (HomeCardItem) obj;
        // Equality requires each of the seven fields to pass m81.i, in the same order the hash
        // combines them.
        return m81.i(this.id, homeCardItem.id) && m81.i(this.title, homeCardItem.title) && m81.i(this.type, homeCardItem.type) && m81.i(this.rating, homeCardItem.rating) && m81.i(this.posterUrl, homeCardItem.posterUrl) && m81.i(this.streamId, homeCardItem.streamId) && m81.i(this.containerExtension, homeCardItem.containerExtension);
    }

    public final String getContainerExtension() {
        return this.containerExtension;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getRating() {
        return this.rating;
    }

    public final Integer getStreamId() {
        return this.streamId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly because the constructor rejects a null id, and the
        // three other required strings are folded in through HashUtil.d with multiplier 31.
        int m = HashUtil.d(this.rating, HashUtil.d(this.type, HashUtil.d(this.title, this.id.hashCode() * 31, 31), 31), 31);
        String posterUrl = this.posterUrl;
        // Each nullable field adds 0 when null and its own hash otherwise, and the total is
        // multiplied by 31 before the next field, except after the last one.
        int hashCode = (m + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        Integer streamId = this.streamId;
        int hashCode2 = (hashCode + (streamId == null ? 0 : streamId.hashCode())) * 31;
        String containerExtension = this.containerExtension;
        return hashCode2 + (containerExtension != null ? containerExtension.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String type = this.type;
        String rating = this.rating;
        String posterUrl = this.posterUrl;
        Integer streamId = this.streamId;
        String containerExtension = this.containerExtension;
        StringBuilder builder = new StringBuilder("HomeCardItem(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", type=");
        BundleOps.x(builder, type, ", rating=", rating, ", posterUrl=");
        builder.append(posterUrl);
        builder.append(", streamId=");
        builder.append(streamId);
        builder.append(", containerExtension=");
        return BundleOps.q(builder, containerExtension, ")");
    }

    /**
     * Bit 16 nulls posterUrl, bit 32 nulls streamId and bit 64 nulls containerExtension, and the
     * four required strings always pass through. For example, mask 48 drops posterUrl and streamId
     * but keeps containerExtension.
     */
    public HomeCardItem(String id, String title, String type, String rating, String posterUrl, Integer streamId, String containerExtension, int mask, DefaultConstructorMarker marker) {
        this(id, title, type, rating, (mask & 16) != 0 ? null : posterUrl, (mask & 32) != 0 ? null : streamId, (mask & 64) != 0 ? null : containerExtension);
    }
}
