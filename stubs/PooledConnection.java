// Stand-in: OkHttp's RealConnection, its failure counters; a failed route goes to the client's
// route database, which then postpones it.
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Route;

public final class PooledConnection {
    public final Route route;
    /** The HTTP/2 connection, or null for HTTP/1. */
    public Object multiplexer;
    public boolean noNewStreams;
    public int refusedStreamCount;
    public int failureCount;
    public int successCount;

    public PooledConnection(Route route) {
        this.route = route;
    }

    public static void recordFailure(OkHttpClient client, Route failedRoute, IOException failure) {
        client.getRouteDatabase().failed(failedRoute);
    }
}
