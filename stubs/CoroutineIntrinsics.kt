// Stand-in: the kotlin coroutine names that hand-written suspend lambdas use unqualified:
// Continuation and CoroutineSingletons.COROUTINE_SUSPENDED.
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
