// Stand-in: one of ComposeUiNode's setters under the name LiveChannelsKt declares (see mb).
package unnamed;

import kotlin.jvm.functions.Function2;

public class Setter extends mb {
    Setter(Function2 real) { super(real); }
}
