package unnamed;

/**
 * Immutable pair of a fetch owner and its snapshot policy.
 */
public final class DualRef {
    public final FetchOwner owner;
    public final SnapshotPolicy policy;

    public DualRef(FetchOwner owner, SnapshotPolicy policy) {
        this.owner = owner;
        this.policy = policy;
    }
}
