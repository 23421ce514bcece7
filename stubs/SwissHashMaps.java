// Stand-in: androidx.collection's shared empty int-keyed map.
package unnamed;

public final class SwissHashMaps {
    public static final SwissHashMap empty = new SwissHashMap(0);
}
