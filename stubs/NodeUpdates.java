// Stand-in: Updater.set, the composite-key-hash set and Updater.reconcile, as SplashContent
// calls them.
package unnamed;

public final class NodeUpdates {
    public static void set(Composer composer, NodeSetter setter, Object value) { composer.set(setter, value); }
    public static void setCompositeKey(Composer composer, Integer hash, NodeSetter setter) { composer.set(setter, hash); }
    public static void runUpdate(Composer composer, NodeUpdater update) { composer.reconcile(update); }
}
