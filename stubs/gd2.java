// Stand-in: the restart-scope holder (minified); its restart lambda is d.
package unnamed;

import kotlin.jvm.functions.Function2;

public class gd2 {
    public Function2 d;

    public void e(Function2 block) { d = block; }
}
