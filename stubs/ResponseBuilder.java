// Stand-in: OkHttp's Response.Builder, tied to the exchange that read the headers.
package unnamed;

import okhttp3.Response;

public class ResponseBuilder extends Response.Builder {
    public ConnectionHolder exchange;
}
