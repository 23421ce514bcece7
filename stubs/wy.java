// Stand-in: a layout node's constructor (ComposeUiNode.Constructor), minified.
package unnamed;

import kotlin.jvm.functions.Function0;

public class wy implements Function0<Object> {
    private final Function0<?> real;

    wy(Function0<?> real) { this.real = real; }

    @Override public Object invoke() { return real.invoke(); }
}
