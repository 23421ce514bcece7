package unnamed

import kotlin.coroutines.Continuation

suspend fun connectAfterDelay(connect: ObjectHolder) {
            // cancelling during these 2 s skips the click.
            kotlinx.coroutines.delay(2_000)
            connect.clickHandler.invoke()
}

/** The retry that reconnect launches: waits 2 s, then calls the retry target. */
class ConnectDelayTask(private val connect: ObjectHolder, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { connectAfterDelay(connect) }
}
