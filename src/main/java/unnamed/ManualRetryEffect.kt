/*
 * Adds one to manualRetryTrigger when the device is online and an error message is present, as a
 * coroutine body that never suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ManualRetryEffect(
    private val isOnline: OnlineState,
    private val errorMessage: ChannelListState,
    private val manualRetryTrigger: ChannelListState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Only 0 is valid, and the body never advances it, because nothing inside can suspend.
     */
    private var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val effect = create(p1 as CoroutineScope?, p2 as Continuation<*>) as ManualRetryEffect
        effect.invokeSuspend(Unit)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ManualRetryEffect(isOnline = this.isOnline, errorMessage = this.errorMessage, manualRetryTrigger = this.manualRetryTrigger, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        if (this.label == 0) {
            ResultHelper.throwOnFailure(result)
            // Both conditions must hold: when offline, or when there is no error, the trigger
            // keeps its value. For example, online with an error and a trigger of 2 gives 3.
            if ((this.isOnline.value as Boolean) && this.errorMessage.value != null) {
                val intValue = (this.manualRetryTrigger.value as Number).toInt()
                this.manualRetryTrigger.value = intValue + 1
            }
            return Unit
        }
        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
