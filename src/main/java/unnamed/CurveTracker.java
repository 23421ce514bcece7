/*
 * Holds timing state for a curve animation and evaluates a Curve at most once for each newer
 * timestamp.
 */
package unnamed;

public final class CurveTracker {

    public Curve current;
    public long frameTime;
    public float[] values;
    public final SwissHashMap index;
    public long startTime = -1;
    public long offset = 0;
    public long duration = 0;

    public CurveTracker() {
        SwissHashMap shared = SwissHashMaps.empty;
        index = new SwissHashMap();
    }

    public final void update(Curve curve, long prevRef, long targetRef,
                float[] phases, long timestamp) {
        long last = curve.lastTime;
        // Subtraction is used instead of a plain comparison. Long.MIN_VALUE marks a curve that was
        // never evaluated, and it needs its own check because subtracting it can overflow. For
        // example, with lastTime 100 a timestamp of 100 is skipped and 101 evaluates.
        boolean isStale = timestamp - last > 0 || last == Long.MIN_VALUE;
        if (isStale) {
            curve.lastTime = timestamp;
            curve.evaluate(curve.start, curve.end, prevRef, targetRef, phases);
        }
    }
}
