// Stand-in: Kotlin's EmptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holds the JDK's shared immutable empty list rather than Kotlin's own EmptyList object.
 */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
}
