// Stand-in: the restart-scope holder under its descriptive name; the lambda may be set as d,
// block, updateBlock or through update(). The recomposer calls restart with the composer.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate extends gd2 {
    public Object block;
    public Object updateBlock;

    public void update(Object block) { this.block = block; }

    void restart(Composer composer, int changed) {
        Object lambda = d != null ? d : block != null ? block : updateBlock;
        if (lambda instanceof Function2) ((Function2) lambda).invoke(composer, changed);
    }
}
