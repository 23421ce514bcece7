// Stand-in: a per-node update under the name SplashContent uses (see o5); its static helpers are
// Updater's calls as SearchScreenKt names them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeUpdater extends NodeAssertion {
    NodeUpdater(Function1 real) { super(real); }

    /** Updater.set, the composite-key-hash set and reconcile under the names SearchScreenKt calls. */
    public static void set(Composer composer, mb setter, Object value) { NodeUpdates.set(composer, setter, value); }
    public static void setHash(Composer composer, Integer hash, mb setter) { NodeUpdates.setCompositeKey(composer, hash, setter); }
    public static void reuse(Composer composer, o5 update) { NodeUpdates.runUpdate(composer, update); }

    /** The same calls under the names TopBarKt uses. */
    public static void setCompositeKeyHash(Composer composer, Integer hash, mb setter) { NodeUpdates.setCompositeKey(composer, hash, setter); }
    public static void initialize(Composer composer, o5 update) { NodeUpdates.runUpdate(composer, update); }
    /** The same calls under the names GameDetailsScreenKt uses. */
    public static void update(Composer composer, mb setter, Object value) { NodeUpdates.set(composer, setter, value); }
    public static void updateHash(Composer composer, Integer hash, mb setter) { NodeUpdates.setCompositeKey(composer, hash, setter); }
    public static void runAssert(Composer composer, o5 update) { NodeUpdates.runUpdate(composer, update); }
}
