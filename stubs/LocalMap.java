// Stand-in: the composer's current CompositionLocalMap under the name SplashContent uses.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalMap extends u32 {
    LocalMap(CompositionLocalMap real) { super(real); }
}
