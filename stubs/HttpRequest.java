// Stand-in: an OkHttp Request with its body in reach of an exchange.
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;
    public final RequestPayload body;

    public HttpRequest(Request request) {
        this.request = request;
        this.body = request.body() == null ? null : new RequestPayload(request.body());
    }
}
