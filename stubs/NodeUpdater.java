// Stand-in: a per-node update run at each composition (Updater.reconcile's block).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeUpdater implements Function1<Object, Object> {
    private final Function1 real;

    NodeUpdater(Function1 real) { this.real = real; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object node) { return real.invoke(node); }
}
