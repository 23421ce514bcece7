// Stand-in: OkHttp's ExchangeFinder as the one told of each failure of an exchange.
package unnamed;

import java.io.IOException;

public interface FailureListener {
    void onFailure(IOException e);
}
