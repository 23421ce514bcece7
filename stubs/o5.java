// Stand-in: a per-node update run at each composition (Updater.reconcile's block), minified.
package unnamed;

import kotlin.jvm.functions.Function1;

public class o5 implements Function1<Object, Object> {
    private final Function1 real;

    o5(Function1 real) { this.real = real; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object node) { return real.invoke(node); }
}
