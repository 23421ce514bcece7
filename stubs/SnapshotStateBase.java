// Stand-in: Compose's StateRecord as SnapshotState extends it (copyFrom is assign, copyWith is
// create); it is a real StateRecord, so Compose's snapshots can hold and copy it.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class SnapshotStateBase extends StateRecord {
    public SnapshotStateBase(long id) {
        super(id);
    }

    public abstract void copyFrom(SnapshotStateBase s);

    public abstract SnapshotStateBase copyWith(long id);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((SnapshotStateBase) value);
    }

    @Override
    public final StateRecord create() {
        return copyWith(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return copyWith(snapshotId);
    }
}
