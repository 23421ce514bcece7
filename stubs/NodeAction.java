// Stand-in: a per-node update under the name TopBarKt uses (see o5).
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeAction extends Setter2 {
    NodeAction(Function1 real) { super(real); }
}
