// Stand-in: okio's Sink under the name the exchange uses.
package unnamed;

import okio.Sink;

public interface DataSink extends Sink {
}
