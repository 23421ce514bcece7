// Stand-in: lifecycle-viewmodel's CreationExtras as CopiedLinkedMap reads it: its entries in
// insertion order.
package unnamed;

import java.util.LinkedHashMap;

public abstract class BaseLinkedMap {
    public final LinkedHashMap map = new LinkedHashMap();
}
