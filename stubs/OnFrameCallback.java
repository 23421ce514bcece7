// Stand-in: a Choreographer frame callback that runs a task on the next frame.
package unnamed;

import android.view.Choreographer;

public final class OnFrameCallback implements Choreographer.FrameCallback {
    private final Runnable task;

    public OnFrameCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
