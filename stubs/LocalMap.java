// Stand-in: the composer's current CompositionLocalMap, held for a node's setter.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMap {
    public final CompositionLocalMap real;

    LocalMap(CompositionLocalMap real) { this.real = real; }

    @Override public boolean equals(Object o) { return o instanceof LocalMap && ((LocalMap) o).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
