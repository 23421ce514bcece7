/*
 * Versioned snapshot record: copyFrom takes holder and revision from another SnapshotState under
 * CoroutineRunner.lock, and copyWith clones it for another id.
 */
package unnamed;

public final class SnapshotState extends SnapshotStateBase {
    public RecordContent holder;
    public int revision;

    public SnapshotState(long id, RecordContent holder) {
        super(id);
        this.holder = holder;
    }

    @Override
    public final void copyFrom(SnapshotStateBase s) {
        s.getClass();
        SnapshotState other = (SnapshotState) s;
        synchronized (CoroutineRunner.lock) {
            this.holder = other.holder;
            this.revision = other.revision;
        }
    }

    @Override
    public final SnapshotStateBase copyWith(long id) {
        // The clone keeps holder, but its revision starts at 0 because the constructor never sets
        // it.
        return new SnapshotState(id, this.holder);
    }
}
