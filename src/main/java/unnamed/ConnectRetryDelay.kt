/*
 * Waits twelve seconds, then passes the connection-retry state to ShowMessage.reconnect along with
 * a fixed unstable-signal message. handleConnectionError only reorders the parameters onto
 * reconnect's signature and casts the CoroutineScope to TaskScope. The caller must therefore pass
 * a TaskScope, or the cast throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectRetryDelay {
    suspend fun run(
        retryCount: IntHolder,
        retryJob: ObjectHolder,
        sessionScope: CoroutineScope,
        isOnline: OnlineState,
        errorMessage: ChannelListState,
        connect: ObjectHolder
    ) {
        // delay is cancellable, so cancelling the calling coroutine during these twelve seconds
        // means reconnect is never reached.
        delay(12_000)
        handleConnectionError(
            retryCount = retryCount,
            retryJob = retryJob,
            sessionScope = sessionScope,
            isOnline = isOnline,
            errorMessage = errorMessage,
            connect = connect,
            message = "Sinal instável. Tente novamente em alguns instantes."
        )
    }
}

/** ShowMessage.reconnect under the names ConnectRetryDelay uses; the scope is the player's TaskScope. */
fun handleConnectionError(
    retryCount: IntHolder,
    retryJob: ObjectHolder,
    sessionScope: CoroutineScope,
    isOnline: OnlineState,
    errorMessage: ChannelListState,
    connect: ObjectHolder,
    message: String
) = ShowMessage.reconnect(retryCount, retryJob, sessionScope as TaskScope, isOnline, errorMessage, connect, message)
