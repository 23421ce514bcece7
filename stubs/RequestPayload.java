// Stand-in: an OkHttp RequestBody, its length read without a checked exception.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.RequestBody;

public final class RequestPayload {
    public final RequestBody body;

    public RequestPayload(RequestBody body) {
        this.body = body;
    }

    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
