// Stand-in: the stdlib's throw for an operation on an empty collection.
package unnamed;

import java.util.NoSuchElementException;

public final class ErrorReporter {
    public static void onEmptyCollection() { throw new NoSuchElementException("Collection is empty."); }

    public static void illegalState() { throw new IllegalStateException(); }

    public static void noSuchElement() { throw new NoSuchElementException(); }
}
