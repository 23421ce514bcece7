// Stand-in: a per-node update under the name SplashContent uses (see o5).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeUpdater extends Setter2 {
    NodeUpdater(Function1 real) { super(real); }
}
