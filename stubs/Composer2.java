// Stand-in: the composer under the name Composer2 (see Composer.java).
package unnamed;

public class Composer2 extends SlotComposer {
    protected Composer2(androidx.compose.runtime.Composer real) { super(real); }
}
