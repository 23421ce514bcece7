// Stand-in: the stdlib's plus(Collection, Iterable) under its minified name, as F0 (see ListOps).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class gu {
    public static <T> ArrayList<T> F0(Collection<? extends T> a, Iterable<? extends T> b) {
        return new ArrayList<>(ListOps.plus(a, b));
    }
}
