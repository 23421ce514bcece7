package unnamed;

/**
 * lock is a new object per holder, so holders never share a monitor. pending starts with room for
 * 16 entries.
 */
public final class NodeHolder {
    public boolean dirty;
    public final NodeOwner owner;
    public final MeasureDelegate measurePassDelegate;
    public final Object lock;
    public final ObjectVector pending;

    public NodeHolder(NodeOwner owner, MeasureDelegate measurePassDelegate) {
        this.owner = owner;
        this.measurePassDelegate = measurePassDelegate;
        lock = new Object();
        pending = new ObjectVector(new PendingEntry[16]);
    }

    /** ComposeUiNode's companion, as the game details screen reads it before each node. */
    public static final Object COMPANION = UiNode.companion;
}
