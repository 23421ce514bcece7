// Stand-in: OkHttp's ExchangeCodec: the connection it runs on, the request body sink and the
// response headers.
package unnamed;

public interface StreamCodec {
    PooledConnection connection();

    DataSink createRequestBody(HttpRequest request, long contentLength);

    ResponseBuilder readResponseHeaders(boolean expectContinue);
}
