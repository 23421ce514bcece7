// PLACEHOLDER: replaced by branch issue9p
package unnamed

/** The continue-watching names DetailsScreenKt uses. */
object WatchHistory {
    class Item(val type: String, val refId: Int, val title: String?, val posterUrl: String?, val episodeLabel: String? = null) {
        constructor(type: String, refId: Int, title: String?, posterUrl: String?, episodeLabel: String?, mask: Int, marker: Any?) :
            this(type, refId, title, posterUrl, episodeLabel)
    }

    class Entry(val id: Int, val title: String?, val type: String?, val cover: String?, val rating: String?)
}
