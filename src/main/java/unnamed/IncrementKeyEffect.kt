/*
 * Takes a ProgressState, bumps a shared counter into holderSlot, runs that state for key and can
 * then queue a NotifyResult. create stores the ProgressState in first. invokeSuspend then steps
 * through label 0 (bump the counter), 1 (resumed with the counter value) and 2 (resumed after
 * run). currentSlot and first hold the slot and the state only across the counter step, and both
 * are cleared before run is called.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IncrementKeyEffect(
    @JvmField val holderSlot: IntHolder,
    @JvmField val holder: CachingStore,
    @JvmField val key: Any?,
    @JvmField val notifyOnComplete: Boolean,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The slot waiting for the counter value while label is 1; null at other times.
     */
    @JvmField
    var currentSlot: IntHolder? = null

    @JvmField
    var label: Int = 0

    /**
     * The ProgressState passed to create. It is read at label 0 and again at label 1.
     */
    @JvmField
    var first: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ProgressState?, p2 as Continuation<*>) as IncrementKeyEffect).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val co = IncrementKeyEffect(holderSlot, holder, key, notifyOnComplete, completion as Continuation<Any?>)
        co.first = value
        return co as IncrementKeyEffect
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                val message = first as ProgressState
                val keyProvider = holder.provider()
                first = message
                currentSlot = holderSlot
                label = 1
                // The counter lives in the provider's store, so every effect sharing this holder
                // draws from one sequence. For example, a counter at 4 gives 5, which goes into
                // holderSlot.
                val token: Any = (keyProvider.store.counter as AtomicInteger).incrementAndGet()
                if (token === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                holderSlot.value = (token as Number).toInt()
                currentSlot = null
                first = null
                label = 2
                if (message.run(key, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                val retry = currentSlot
                val message = first as ProgressState
                ResultHelper.throwOnFailure(result)
                // On the resumed path, result carries the counter value, and it is written into
                // the slot saved at label 0.
                retry!!.value = (result as Number).toInt()
                currentSlot = null
                first = null
                label = 2
                if (message.run(key, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            2 -> {
                ResultHelper.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val code = key
        // With notifyOnComplete set, holder.queue receives the key's hash (0 for a null key), the
        // current slot value and the key itself.
        if (notifyOnComplete) {
            val count = holderSlot.value
            holder.queue.send(NotifyResult(if (code?.hashCode() == null) 0 else code.hashCode(), count, code))
            return Unit
        }

        return Unit
    }
}
