// Stand-in: the composer's current CompositionLocalMap under the name SearchScreenKt uses.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalValues extends LocalMap {
    LocalValues(CompositionLocalMap real) { super(real); }
}
