// Stand-in: the object that TargetMatcher waits for.
package unnamed;

public interface EventTarget {
}
