// Stand-in: OkHttp's Exchange.RequestBodySink: the request body goes through to the codec's sink.
package unnamed;

import okio.ForwardingSink;

public final class RequestBodySink extends ForwardingSink {
    public final ConnectionHolder exchange;
    public final long contentLength;

    public RequestBodySink(ConnectionHolder exchange, DataSink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
