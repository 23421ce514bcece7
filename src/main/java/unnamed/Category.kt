package unnamed

/** A category as the kids screen reads it: CategoryItem, the Xtream category, is one. */
interface Category {
    fun getId(): String
    fun getName(): String
}
