/*
 * Tests failure tracking on ConnectionHolder over PooledConnection, using OkHttp's own client,
 * address and route types. A local helper wraps a given connection in a holder, using a codec
 * whose connection() returns that connection and a listener that collects every reported
 * IOException. Reset failures on a multiplexed connection and an IOException on a plain one then
 * show when new streams stop, and when the route is marked for postponement in the client's route
 * database.
 */
package unnamed

import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory

/** The OkHttp copies that touch no Android class. */
class HttpCopiesTest {
    @Test fun exchangeFailuresRetireTheConnection() {
        val client = OkHttpClient()
        // A cleartext HTTP/1.1 address for host a.test on port 80. The TLS-related arguments are
        // null.
        val address = Address("a.test", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
            null, listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault())
        val route = Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("a.test", 80))
        val failures = mutableListOf<IOException>()
        // Each call builds a new holder on the same client and listener, so failures from every
        // exchange go into one list.
        fun exchange(pooled: PooledConnection) = ConnectionHolder(
            HttpCall(client, Request.Builder().url("http://a.test/").build()), FailureListener { failures += it },
            object : StreamCodec {
                override fun connection() = pooled
                override fun createRequestBody(request: HttpRequest, contentLength: Long) = throw UnsupportedOperationException()
                override fun readResponseHeaders(expectContinue: Boolean) = null
            })

        // On HTTP/2 one refused stream is forgiven; the second stops new streams.
        val http2 = PooledConnection(route).apply { multiplexer = Any() }
        val exchange2 = exchange(http2)
        exchange2.trackFailure(StreamResetError(8))
        assertFalse(http2.noNewStreams)
        exchange2.trackFailure(StreamResetError(8))
        assertTrue(http2.noNewStreams)
        // After two resets the connection's failure count is 1.
        assertEquals(1, http2.failureCount)

        // On HTTP/1 any failure stops new streams, and a route that never succeeded is postponed.
        val http1 = PooledConnection(route)
        val failure = IOException("reset")
        // finish hands back the same exception instance it was given.
        assertSame(failure, exchange(http1).finish(true, false, failure))
        assertTrue(http1.noNewStreams)
        // The route had no success before the failure, so the client's route database now says to
        // postpone it.
        assertTrue(client.routeDatabase.shouldPostpone(route))
        // Three reports in total: two resets and the HTTP/1 failure, each sent to the listener.
        assertEquals(3, failures.size)
    }
}
