// Stand-in: the kotlin coroutine names that hand-written suspend lambdas use unqualified:
// Continuation, CoroutineSingletons.COROUTINE_SUSPENDED and Unit.INSTANCE.
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

val Unit.INSTANCE: Unit get() = this
