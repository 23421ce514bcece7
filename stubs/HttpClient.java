// Stand-in: OkHttp's OkHttpClient under the name EspnRepository uses, built from its builder (Java,
// which sees the constructor that Kotlin reads as internal).
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
