/*
 * Serves two roles, chosen by the constructor. The first wraps one HTTP exchange: it holds the
 * call, a failure listener and a stream codec, opens the request body and reads response headers.
 * On any I/O failure it updates the pooled connection's counters under that connection's lock,
 * then reports completion to the call. The second adapts a playback clock: with placeholder set it
 * answers from a StandaloneClock, and once connection holds another clock, parameter calls go
 * there and are mirrored back. Both roles share the placeholder flag, and createRequestBody
 * rewrites it.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionHolder implements PlaybackClock {

    public final Object transmitter;
    public final Object listener;
    public Object connection;
    public Object finder;
    public boolean failed;
    public boolean placeholder;


    /**
     * Exchange mode: connection is taken from the codec once here, while trackFailure asks the
     * codec again on each call.
     */
    public ConnectionHolder(HttpCall transmitter, FailureListener listener, StreamCodec finder) {
        listener.getClass();
        this.transmitter = transmitter;
        this.listener = listener;
        this.finder = finder;
        this.connection = finder.connection();
    }

    /**
     * Clock mode: connection stays null until it is assigned from outside, so the parameter
     * methods fall back to the StandaloneClock.
     */
    public ConnectionHolder(ClockListener listener, TimeSource timeSource) {
        this.listener = listener;
        this.transmitter = new StandaloneClock(timeSource);
        placeholder = true;
    }


    @Override
    public boolean hasSkippedSilence() {
        PlaybackClock connection;
        // In placeholder mode no skipped silence is reported; otherwise the connection clock
        // answers, and a null connection throws NullPointerException at getClass.
        if ((boolean) placeholder) {
            ((StandaloneClock) transmitter).getClass();
            return false;
        }
        connection = (PlaybackClock) this.connection;
        connection.getClass();
        return connection.hasSkippedSilence();
    }

    /**
     * Records the failure first, then lets the call decide what to return; messageDone receives
     * responseDone before requestDone, the reverse of this method's parameter order.
     */
    public IOException finish(boolean requestDone,
                              boolean responseDone,
                              IOException e) {
        HttpCall transmitter = (HttpCall) this.transmitter;
        if (e != null) {
            trackFailure(e);
        }
        return transmitter.messageDone(this, responseDone, requestDone, e);
    }

    @Override
    public PlaybackParams getParameters() {
        PlaybackClock connection;
        connection = (PlaybackClock) this.connection;
        if (connection != null) {
            return connection.getParameters();
        }
        return ((StandaloneClock) transmitter).params;
    }

    @Override
    public void setParameters(PlaybackParams params) {
        PlaybackClock connection;
        connection = (PlaybackClock) this.connection;
        // Forwards to the connection clock, then reads back the values it actually applied, so the
        // StandaloneClock mirrors the accepted values rather than the requested ones.
        if (connection != null) {
            connection.setParameters(params);
            params = ((PlaybackClock) this.connection).getParameters();
        }
        ((StandaloneClock) transmitter).setParameters(params);
    }

    @Override
    public long getPositionUs() {
        PlaybackClock connection;
        if ((boolean) placeholder) {
            return ((StandaloneClock) transmitter).getPositionUs();
        }
        connection = (PlaybackClock) this.connection;
        connection.getClass();
        return connection.getPositionUs();
    }

    public RequestBodySink createRequestBody(HttpRequest request, boolean forWebSocket) {
        request.getClass();
        // forWebSocket is stored in placeholder, the same field that switches hasSkippedSilence
        // and getPositionUs to the StandaloneClock.
        placeholder = forWebSocket;
        RequestPayload body = request.body;
        body.getClass();
        long contentLength = body.contentLength();

        DataSink sink = ((StreamCodec) finder).createRequestBody(request, contentLength);
        return new RequestBodySink(this, sink, contentLength);
    }

    public ResponseBuilder readResponseHeaders(boolean expectContinue) {
        try {
            ResponseBuilder builder = ((StreamCodec) finder).readResponseHeaders(expectContinue);
            // A null builder is returned as is; a non-null one is linked back to this exchange
            // before it is handed out.
            if (builder != null) {
                builder.exchange = this;
                return builder;
            } else {
                return builder;
            }
        } catch (Exception e) {
            // the codec can throw IOException without declaring it
            if (e instanceof IOException) {
                // IOExceptions are tracked before the rethrow; other exceptions pass through
                // untouched.
                trackFailure((IOException) e);
            }
            throw e;
        }
    }

    public void trackFailure(IOException e) {
        failed = true;
        ((FailureListener) listener).onFailure(e);

        PooledConnection pooled = ((StreamCodec) finder).connection();
        HttpCall transmitter = (HttpCall) this.transmitter;

        // The counters live on the pooled connection, so they change only under its monitor.
        synchronized (pooled) {
            if (e instanceof StreamResetError) {
                StreamResetError streamReset = (StreamResetError) e;
                // Error code 8 tolerates one refusal: the first refusal raises refusedStreamCount
                // to 1 and changes nothing else, and the second (count 2) stops new streams and
                // counts a failure.
                boolean streamResetNonRetryable = streamReset.errorCode == 8;

                if (streamResetNonRetryable) {
                    pooled.refusedStreamCount++;
                    if (pooled.refusedStreamCount > 1) {
                        pooled.noNewStreams = true;
                        pooled.failureCount++;
                    }
                } else {
                    // Code 9 on a canceled call leaves the connection alone; any other code stops
                    // new streams and counts a failure.
                    boolean streamResetOther = streamReset.errorCode == 9;
                    if (!streamResetOther || !transmitter.canceled) {
                        pooled.noNewStreams = true;
                        pooled.failureCount++;
                    }
                }
            } else {
                boolean connectionAlreadyRouted = (pooled.multiplexer != null);
                // Other failures stop new streams when the connection has no multiplexer or the
                // error is a ShutdownError; the route failure is recorded and counted only if the
                // connection never succeeded.
                if (!connectionAlreadyRouted || e instanceof ShutdownError) {
                    pooled.noNewStreams = true;
                    if (pooled.successCount == 0) {
                        PooledConnection.recordFailure(transmitter.client, pooled.route, e);
                        pooled.failureCount++;
                    }
                }
            }
        }
    }
}
