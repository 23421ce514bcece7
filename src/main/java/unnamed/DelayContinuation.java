/*
 * Frame that lets DelayOwner.delay resume after suspending. invokeSuspend stores the delivered
 * result, flags the label and calls delay again with this frame as its continuation.
 */
package unnamed;

public final class DelayContinuation extends b10 {
    public long offset;
    public Object result;
    public int label;
    public final DelayOwner owner;

    public DelayContinuation(DelayOwner owner, b10 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking the frame as one
        // that is being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return owner.delay(0L, this);
    }
}
