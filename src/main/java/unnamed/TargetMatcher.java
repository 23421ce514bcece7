/*
 * An observer that latches matched to true once an event's data is the target itself.
 */
package unnamed;

public final class TargetMatcher implements EventObserver {
    public boolean matched;
    public final EventTarget target;

    public TargetMatcher(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource source, Object data) {
        // Compares by reference, not equals; nothing here ever clears matched.
        if (data == target) {
            this.matched = true;
        }
    }
}
