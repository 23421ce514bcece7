// Stand-in: the Compose, kotlinx and Kotlin names of the game details screen's dialect
// (GameDetailsScreenKt) and of BroadcasterFilter (take, sortedWith, compareBy), handed on to the
// layer's existing pieces and to the real libraries.
package unnamed

import kotlinx.coroutines.sync.Semaphore

/** kotlinx's Semaphore, as the screen's channel check holds it. */
interface PermitPool : Semaphore

/** A kotlinx Semaphore with the given number of permits. */
class CountingPermitPool(permits: Int) : PermitPool, Semaphore by Semaphore(permits)

/** The semaphore module's marker that the screen reads before making its pool. */
object PermitPools {
    @JvmField val READY: Int = 0
}

/** kotlin.collections' take and sortedWith, count first as BroadcasterFilter calls take. */
object CollectionOps {
    @JvmStatic fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}

/** kotlin.comparisons' compareBy with two keys. */
object ContextSupport {
    @JvmStatic fun <T> compareBy(first: (T) -> Comparable<*>?, second: (T) -> Comparable<*>?): Comparator<T> =
        kotlin.comparisons.compareBy(first, second)
}

/** An effect body as the screen hands it to LaunchedEffect: Function2(scope, continuation). */
interface SuspendBlock : Lambda2
