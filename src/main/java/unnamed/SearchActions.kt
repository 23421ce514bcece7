package unnamed

/** A keyboard key: adds its character (a digit, kind 0, or a letter, kind 1) to the query. */
class KeyAction(private val key: Char, private val query: ChannelListState, private val kind: Int) : ItemClickHandler {
    override fun invoke(): Any? {
        query.value = (query.value as String) + key
        return Unit
    }
}

/** The back arrow (kind 6): hands on to the caller's back. */
class BackClick(private val onBack: ItemClickHandler, private val kind: Int) : ItemClickHandler {
    override fun invoke(): Any? = onBack.invoke()
}
