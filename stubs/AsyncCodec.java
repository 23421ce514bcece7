// Stand-in: media3's AsynchronousMediaCodecBufferEnqueuer, the state its handler thread works on:
// the codec, the first error met, the signal that the queue is drained, and the shared pools.
package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodec {
    public static final Object secureQueueLock = new Object();
    public static final ArrayDeque<CodecInput> inputPool = new ArrayDeque<>();

    public final MediaCodec mediaCodec;
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public final ConditionVariable openSignal = new ConditionVariable();

    public AsyncCodec(MediaCodec mediaCodec) {
        this.mediaCodec = mediaCodec;
    }
}
