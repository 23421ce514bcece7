// Stand-in: androidx.collection's IntObjectMap storage that SwissHashMap fills: one control
// byte per slot in metadata, with keys and values side by side.
package unnamed;

public abstract class MapBase {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;
}
