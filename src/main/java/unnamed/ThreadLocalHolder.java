/*
 * Class loading sets index to 0 and fills a local array with four new ThreadLocal objects.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int index;

    static {
        index = 0;
        final int count = 4;
        final ThreadLocal[] locals = new ThreadLocal[count];

        for (int i = 0; i < count; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
