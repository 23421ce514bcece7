package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend lambda written out by hand, as the effect classes are: invoke makes a copy bound to
 * the caller's continuation (create) and runs its invokeSuspend. When a step suspends, this object
 * is the continuation that resumes it with the step's value (a failure as its Result, rethrown by
 * ResultHelper.throwOnFailure), and the final value goes on to [completion].
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(if (result.isSuccess) result.getOrNull() else result) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}

/** Runs [block] as the body of an effect class that the Java calls as Function2(scope, continuation). */
@Suppress("UNCHECKED_CAST")
fun startEffect(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** A ChannelListState as the typed MutableState that the effect bodies take. */
@Suppress("UNCHECKED_CAST")
fun <T> ChannelListState.typed(): MutableState<T> = this as MutableState<T>
