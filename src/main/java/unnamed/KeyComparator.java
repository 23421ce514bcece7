/*
 * Orders KeyedItem objects by their key() values through ComparatorFactory.compareValues; any
 * other object type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparatorFactory.compareValues(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
    }
}
