/*
 * Pairs an atomic slot for the current mutation entry with a zu1 instance. runSingleFlight wraps
 * the block in a ContentLoadCoroutine bound to that instance and passes it, with the continuation,
 * to l81.q.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlight {
    public final AtomicReference<MutationEntry> currentMutator = new AtomicReference<>(null);
    public final zu1 mutex = new zu1();

    public static Object runSingleFlight(SingleFlight singleFlight, Function1 block, z00 continuation) {
        return l81.q(new ContentLoadCoroutine(singleFlight, block, null, 2), continuation);
    }
}
