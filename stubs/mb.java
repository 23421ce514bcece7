// Stand-in: one of ComposeUiNode's setters (minified). Values from the project's wrappers
// (modifiers, local maps) are unwrapped before the real setter runs.
package unnamed;

import kotlin.jvm.functions.Function2;

public class mb implements Function2<Object, Object, Object> {
    private final Function2 real;

    mb(Function2 real) { this.real = real; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object node, Object value) {
        Object plain = value instanceof sr1 ? ((sr1) value).real : value instanceof u32 ? ((u32) value).real : value;
        return real.invoke(node, plain);
    }
}
