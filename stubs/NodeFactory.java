// Stand-in: a layout node's constructor (ComposeUiNode.Constructor) under another name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<Object> {
    private final Function0<?> real;

    NodeFactory(Function0<?> real) { this.real = real; }

    @Override public Object invoke() { return real.invoke(); }
}
