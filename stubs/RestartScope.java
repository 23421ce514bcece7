// Stand-in: the restart-scope holder that Composer.endRestartGroup gives; the lambda may be set as d
// (also through e), block, updateBlock or through update() and setUpdateBlock(). The recomposer calls
// restart with the composer.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RestartScope {
    public Function2 d;
    public Object block;
    public Object updateBlock;

    public void e(Function2 block) { d = block; }
    public void update(Object block) { this.block = block; }
    public void setUpdateBlock(Object block) { updateBlock = block; }

    void restart(Composer composer, int changed) {
        Object lambda = d != null ? d : block != null ? block : updateBlock;
        if (lambda instanceof Function2) ((Function2) lambda).invoke(composer, changed);
    }
}
