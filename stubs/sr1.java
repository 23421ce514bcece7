// Stand-in: Compose's Modifier as the project's Java names it (sr1, Modifier2, FillModifier,
// PaddingHolder, and the minified elements gn0, th3, pr2). One wrapper over the real Modifier;
// every instance is a FillModifier or below, so it passes as every name. e and then chain.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public class sr1 implements ModifierFold {
    public final Modifier real;

    protected sr1(Modifier real) { this.real = real; }

    /** Modifier.then. */
    public FillModifier e(sr1 other) { return new FillModifier(real.then(other.real)); }

    /** foldIn and all over the real chain's elements. */
    @Override public Object a(Function2 operation, Object initial) { return real.foldIn(initial, operation::invoke); }
    @Override public boolean b(Function1 predicate) { return real.all(element -> (Boolean) predicate.invoke(element)); }

    @Override public boolean equals(Object o) { return o instanceof sr1 && ((sr1) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
