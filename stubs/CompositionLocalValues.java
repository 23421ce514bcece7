// Stand-in: the composer's current CompositionLocalMap under the name LiveChannelsKt uses.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class CompositionLocalValues extends LocalValueMap {
    CompositionLocalValues(CompositionLocalMap real) { super(real); }
}
