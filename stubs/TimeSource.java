// Stand-in: media3's Clock: milliseconds since a fixed point.
package unnamed;

public interface TimeSource {
    long elapsedRealtime();
}
