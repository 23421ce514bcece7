/*
 * An ItemRefresher subclass that carries a three-argument listener and a timestamp.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class StreamTask extends ItemRefresher {
    public Function3 listener;
    public long timestamp;
}
