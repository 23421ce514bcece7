// Stand-in: the composer under the name Composer2 (see Composer.java).
package unnamed;

public class Composer2 extends SlotComposer {
    protected Composer2(androidx.compose.runtime.Composer real) { super(real); }

    public CompositionLocalValues currentCompositionLocalMap() { return new CompositionLocalValues(real.getCurrentCompositionLocalMap()); }
    public void startReplaceableGroup(int key) { startReplaceGroup(key); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public LocalValues compositionLocalMap() { return currentCompositionLocalMap(); }
    public void endReplaceGroup() { end(false); }
}
