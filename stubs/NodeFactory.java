// Stand-in: a layout node's constructor under the name SplashContent uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory extends wy {
    NodeFactory(Function0<?> real) { super(real); }
}
