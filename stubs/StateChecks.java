// Stand-in: media3's Assertions.checkState.
package unnamed;

public final class StateChecks {
    public static void checkState(boolean expression) {
        ContinuationCleanup.check(expression);
    }
}
