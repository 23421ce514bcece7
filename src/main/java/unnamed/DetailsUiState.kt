package unnamed

/** What the details screen shows: the item opened from a row, the search or the history. */
data class DetailsUiState(
    val id: Int,
    val title: String?,
    val type: String?,
    val coverUrl: String?,
    val description: String? = null,
    val similar: List<SimilarItem> = emptyList(),
    val rating: String? = null,
    val autoPlay: Boolean = false,
    val isPreview: Boolean = false,
    val episodeId: String? = null
) {
    /**
     * Java's call with a default mask: the masked arguments take their defaults. Every default is
     * null or false, what Java passes for them, but the similar list's, the empty list.
     */
    constructor(
        id: Int, title: String?, type: String?, coverUrl: String?, description: String?, similar: List<SimilarItem>?,
        rating: String?, autoPlay: Boolean, isPreview: Boolean, mask: Int, marker: Any?
    ) : this(id, title, type, coverUrl, description, similar.takeIf { mask and 32 == 0 } ?: emptyList(), rating, autoPlay, isPreview)

    /** The id under the name the series loader reads. */
    val streamId: Int get() = id
}

/** A title shown under "Você também pode gostar". */
data class SimilarItem(val id: Int, val type: String?, val name: String?, val poster: String?, val rating: String?)

/** An entry that opens the details screen (EntryDetailsAction); category is the details type. */
object DetailEntries {
    data class Entry(val id: Int, val title: String?, val category: String?, val imageUrl: String?, val description: String?)
}
