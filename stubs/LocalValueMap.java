// Stand-in: the composition's local map under the name TopBarKt uses (see u32).
package unnamed;

public class LocalValueMap extends LocalValues {
    LocalValueMap(androidx.compose.runtime.CompositionLocalMap real) { super(real); }
}
