// Stand-in: a per-node update under the name SearchScreenKt declares (see o5).
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeReuse extends NodeAction {
    NodeReuse(Function1 real) { super(real); }
}
