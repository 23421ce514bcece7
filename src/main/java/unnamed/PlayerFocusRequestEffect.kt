package unnamed

/**
 * Moves focus to the player once the video is ready.
 */
class PlayerFocusRequestEffect(
    private val playerFocusRequester: FocusRequester,
    private val isPlaying: ChannelListState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var label: Int = 0


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as PlayerFocusRequestEffect).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PlayerFocusRequestEffect(
        playerFocusRequester,
        isPlaying,
        completion as Continuation<Any?>
    )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.throwOnFailure(result)

                // When the video is not ready, no focus request is made and the effect completes
                // at once.
                if (DetailsScreenKt.isVideoReady(isPlaying)) {
                    // The label is set before the call, so a suspended request resumes in branch
                    // 1.
                    label = 1
                    if (FocusRequesterHelper.requestFocus(
                            playerFocusRequester,
                            0,
                            0L,
                            this,
                            62
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
            }

            1 -> {
                ResultHelper.throwOnFailure(result)
            }

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }


        return Unit.INSTANCE
    }
}
