/*
 * Holds a static debug flag, which starts null, and one shared lazy value built from
 * ValueFactory(4).
 */
package unnamed;

public abstract class SharedCaches {
    public static Boolean debugFlag;
    public static final LazyValue cache = new LazyValue(new ValueFactory(4));
}
