// Stand-in: the source type of EventObserver's events.
package unnamed;

public interface EventSource {
}
