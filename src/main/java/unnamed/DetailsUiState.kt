package unnamed

/** What the details screen shows: the item opened from a row, the search or the history. */
data class DetailsUiState(
    val id: Int,
    val title: String?,
    val type: String?,
    val coverUrl: String?,
    val description: String? = null,
    val similar: List<Any?>? = null,
    val rating: String? = null,
    val autoPlay: Boolean = false,
    val isPreview: Boolean = false
)
