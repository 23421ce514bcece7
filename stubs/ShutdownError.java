// Stand-in: OkHttp's ConnectionShutdownException.
package unnamed;

import java.io.IOException;

public final class ShutdownError extends IOException {
}
