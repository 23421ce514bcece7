// Stand-in: protobuf's SmallSortedMap as EntryIterator walks it: entries kept in a sorted list
// first, then the overflow map, and the mutability check and list removal it calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderedMap {
    public final List ordered = new ArrayList();
    public final Map hashed = new TreeMap();
    public boolean immutable;

    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the list entry at index and returns its value. */
    public Object removeAt(int index) {
        checkMutable();
        return ((Map.Entry) ordered.remove(index)).getValue();
    }
}
