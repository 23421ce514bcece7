// Stand-in: the lifecycle owner whose observers a recomposer job removes itself from; StreamTask
// extends it.
package unnamed

open class ItemRefresher {
    private val observers = mutableSetOf<Any?>()

    fun observers(): MutableSet<Any?> = observers
}
