// Stand-in: a per-node update under the name LiveChannelsKt declares (see o5).
package unnamed;

import kotlin.jvm.functions.Function1;

public class Setter2 extends o5 {
    Setter2(Function1 real) { super(real); }
}
