// Stand-in: the libraries' throw helper for a broken precondition or state.
package unnamed;

public final class IllegalState {
    public static void fail(String message) { throw new IllegalStateException(message); }
}
