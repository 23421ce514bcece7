// Stand-in: the composer under the name UiComposer (see Composer.java).
package unnamed;

public class UiComposer extends vx {
    protected UiComposer(androidx.compose.runtime.Composer real) { super(real); }
}
