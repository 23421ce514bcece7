/*
 * Emits one press interaction for a stored PressInteraction.Press into owner.transition, and
 * variant decides which one. Variants 0 and 1 emit a Release of the press, variant 2 emits the
 * press itself, and any other value emits a Cancel. invoke and create send every variant through
 * the same fresh-copy path, and invokeSuspend then runs the matching branch. Each branch has two
 * states in label: at 0 it emits and returns COROUTINE_SUSPENDED if emit suspends; at 1 it has
 * been resumed and only rethrows a failure. When owner.transition is null, nothing is emitted and
 * the body completes at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.PressInteraction

/**
 * variant is fixed at construction and copied by create; create turns any value above 2 into 3 for
 * the copy.
 */
class DispatchingSuspendLambda(
    @JvmField val owner: TransitionOwner,
    @JvmField val request: PressInteraction.Press,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 until emit has been called, then 1. It is held per instance because each run uses a fresh
     * copy.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>
        return when (variant) {
            // All four arms are identical. The copy carries variant, so only invokeSuspend tells
            // the variants apart.
            0 -> (create(scope, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
            2 -> (create(scope, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> DispatchingSuspendLambda(owner, request, completion as Continuation<Any?>, 0)
        1 -> DispatchingSuspendLambda(owner, request, completion as Continuation<Any?>, 1)
        2 -> DispatchingSuspendLambda(owner, request, completion as Continuation<Any?>, 2)
        else -> DispatchingSuspendLambda(owner, request, completion as Continuation<Any?>, 3)
    }

    override fun invokeSuspend(result: Any?): Any? {

        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        // No branch sets label above 1, so this path means resume was called
                        // before invoke.
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    // transition is read once, at the start. If it is null, the emit is skipped
                    // and the branch returns Unit.
                    val transition = owner.transition
                    if (transition != null) {
                        val obj = PressInteraction.Release(request)
                        // Set before emit so that a resumed call takes the label 1 path, which
                        // does not emit a second time.
                        label = 1
                        if (transition.emit(obj, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached both after an emit that completed at once and after resumption.
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val transition = owner.transition
                    if (transition != null) {
                        // Same as variant 0: the Release wraps request, so it refers back to the
                        // same press.
                        val obj = PressInteraction.Release(request)
                        label = 1
                        if (transition.emit(obj, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val transition = owner.transition
                    if (transition != null) {
                        label = 1
                        // Here request itself is emitted without a wrapper, so this variant sends
                        // the press rather than ending it.
                        if (transition.emit(request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Handles every variant other than 0, 1 and 2; after create, that value is always
                // 3.
                if (label != 0) {
                    if (label == 1) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val transition = owner.transition
                    if (transition != null) {
                        // The else variant wraps the request in PressInteraction.Cancel instead of
                        // PressInteraction.Release.
                        val obj = PressInteraction.Cancel(request)
                        label = 1
                        if (transition.emit(obj, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
        }
    }
}
