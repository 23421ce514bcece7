// Stand-in: the composer under the name SlotComposer (see Composer.java).
package unnamed;

public class SlotComposer extends Composer {
    protected SlotComposer(androidx.compose.runtime.Composer real) { super(real); }

    public void endGroup(boolean isNode) { end(isNode); }
}
