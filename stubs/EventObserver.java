// Stand-in: the observer interface that TargetMatcher implements.
package unnamed;

public interface EventObserver {
    void onEvent(EventSource source, Object data);
}
