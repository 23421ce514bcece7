/*
 * Coroutine runner state that carries one mutable long timestamp.
 */
package unnamed;

public final class TimestampState extends CoroutineRunner {
    public long timestamp;
}
