// Stand-in: OkHttp's RealCall: one call of a client, run by OkHttp; its exchange reports to it when
// the request or the response is done.
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCall {
    public final OkHttpClient client;
    public final Request request;
    public boolean canceled;
    public boolean requestDone;
    public boolean responseDone;

    public HttpCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        return client.newCall(request).execute();
    }

    /** Returns the failure, if any, that ends the call. */
    public IOException messageDone(ConnectionHolder exchange, boolean responseDone, boolean requestDone, IOException e) {
        this.requestDone |= requestDone;
        this.responseDone |= responseDone;
        return e;
    }
}
