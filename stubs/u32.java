// Stand-in: the composer's current CompositionLocalMap (minified), held for a node's setter.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class u32 {
    public final CompositionLocalMap real;

    u32(CompositionLocalMap real) { this.real = real; }

    @Override public boolean equals(Object o) { return o instanceof u32 && ((u32) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
