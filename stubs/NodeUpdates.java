// Stand-in: Updater.set, the composite-key-hash set and Updater.reconcile, as SplashContent
// calls them.
package unnamed;

public final class NodeUpdates {
    public static void set(Composer composer, mb setter, Object value) { composer.set(setter, value); }
    public static void setCompositeKey(Composer composer, Integer hash, mb setter) { composer.set(setter, hash); }
    public static void runUpdate(Composer composer, o5 update) { composer.reconcile(update); }
}
