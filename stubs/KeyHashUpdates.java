// Stand-in: the composite-key-hash set followed by the node's reconcile, in one call.
package unnamed;

public final class KeyHashUpdates {
    public static void apply(int hash, Composer composer, mb setter, Composer again, o5 update) {
        NodeUpdates.setCompositeKey(composer, hash, setter);
        NodeUpdates.runUpdate(again, update);
    }
}
