// Stand-in: a per-node update (ComposeUiNode's deactivated-node assertion) under the name
// GameDetailsScreenKt declares (see o5).
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeAssertion extends NodeReuse {
    NodeAssertion(Function1 real) { super(real); }
}
