/*
 * Interface for readiness, error, read and skip operations that implementations supply.
 */
package unnamed;

public interface SampleStream {
    public abstract boolean isReady();

    public abstract void maybeThrowError();

    public abstract int readData(ViewRef viewRef, Buffer buffer, int i);

    public abstract int skipData(long j);
}
