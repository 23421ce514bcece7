// Stand-in: one of ComposeUiNode's setters under the name SplashContent uses (see mb).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter extends Setter {
    NodeSetter(Function2 real) { super(real); }
}
