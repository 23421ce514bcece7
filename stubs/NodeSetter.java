// Stand-in: one of ComposeUiNode's setters under another name. Values from the project's
// wrappers (modifiers, local maps) are unwrapped before the real setter runs.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Object> {
    private final Function2 real;

    NodeSetter(Function2 real) { this.real = real; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object node, Object value) {
        Object plain = value instanceof sr1 ? ((sr1) value).real : value instanceof LocalMap ? ((LocalMap) value).real : value;
        return real.invoke(node, plain);
    }
}
