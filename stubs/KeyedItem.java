// Stand-in: an item that KeyComparator orders by its key.
package unnamed;

public interface KeyedItem {
    Comparable key();
}
