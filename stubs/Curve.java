// Stand-in: the curve that CurveTracker evaluates at most once per timestamp; what a curve
// computes between start and end is its subclass's.
package unnamed;

public abstract class Curve {
    public long lastTime = Long.MIN_VALUE;
    public Object start;
    public Object end;

    public abstract void evaluate(Object start, Object end, long prevRef, long targetRef, float[] phases);
}
