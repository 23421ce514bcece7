// Stand-in: OkHttp's StreamResetException, with the HTTP/2 error code as its enum ordinal + 1
// (8 REFUSED_STREAM, 9 CANCEL).
package unnamed;

import java.io.IOException;

public final class StreamResetError extends IOException {
    public final int errorCode;

    public StreamResetError(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
