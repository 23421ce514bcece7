// Stand-in: Updater.set, the composite-key-hash set and Updater.reconcile, as SplashContent
// (and, under other names, ShowMessage) calls them.
package unnamed;

public final class NodeUpdates {
    public static void set(Composer composer, mb setter, Object value) { composer.set(setter, value); }
    public static void setCompositeKey(Composer composer, Integer hash, mb setter) { composer.set(setter, hash); }
    public static void runUpdate(Composer composer, o5 update) { composer.reconcile(update); }

    /** The same calls under the names ShowMessage uses. */
    public static void update(Composer composer, mb setter, Object value) { set(composer, setter, value); }
    public static void updateHash(Composer composer, Integer hash, mb setter) { setCompositeKey(composer, hash, setter); }
    public static void runAction(Composer composer, o5 update) { runUpdate(composer, update); }
}
