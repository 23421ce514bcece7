/*
 * Wraps a ByteSource with a ContextSupport value and gates access through a closed flag, so
 * getDelegate throws IllegalStateException after close. Both methods synchronize on the instance,
 * so a close cannot interleave with a delegate read.
 */
package unnamed;

public final class ScopedResource extends AbstractResource {
    public final ContextSupport context;
    public final ByteSource delegate;
    public boolean closed;

    public ScopedResource(ByteSource delegate, ContextSupport context) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final ContextSupport getContext() {
        return this.context;
    }

    @Override
    public final synchronized ByteSource getDelegate() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        ByteSource result = this.delegate;
        if (result == null) {
            // No delegate: fails with a NullPointerException
            SourceProvider provider = SourceDefaults.SYSTEM;
            throw null;
        }
        return result;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the delegate is closed, so every later getDelegate call fails.
        this.closed = true;
        ByteSource it = this.delegate;
        if (it != null) {
            Closeables.closeQuietly(it);
        }
    }
}
