/*
 * Gives single elements a default fold and test: a applies operation once to initial and this; b
 * applies predicate to this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Element extends ModifierFold {
    @Override
    default Object a(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean b(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
