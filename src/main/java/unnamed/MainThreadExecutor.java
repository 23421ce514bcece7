/*
 * Adapts a Handler or a Choreographer to Executor. Kinds 0 and 1 post the task unchanged to the
 * Handler, and any other kind wraps it in a frame callback.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                break;
            case 1:
                ((Handler) this.target).post(runnable);
                break;
            default:
                // Runs the task on the next frame
                ((Choreographer) this.target).postFrameCallback(new OnFrameCallback(runnable));
                break;
        }
    }
}
