package unnamed;

/**
 * Immutable pair of a list state and its snapshot policy.
 */
public final class DualRef {
    public final ListState owner;
    public final SnapshotPolicy policy;

    public DualRef(ListState owner, SnapshotPolicy policy) {
        this.owner = owner;
        this.policy = policy;
    }
}
