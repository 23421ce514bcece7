package unnamed

/** A related entry of the details screen: an item of the same row. */
data class SimilarItem(val id: Int, val type: String, val name: String?, val poster: String?, val rating: String?)
