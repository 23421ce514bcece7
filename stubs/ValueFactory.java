// Stand-in: an R8-merged factory lambda told apart by kind. The one kind in use (4, SharedCaches'
// cache) has no body that the files show, so no kind is written and invoking one throws.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no factory of kind " + kind);
    }
}
