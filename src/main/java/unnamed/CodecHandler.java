/*
 * Runs on the given Looper and carries out codec work sent as Messages: what 1 and 2 queue an
 * input buffer, 2 with CryptoInfo; 3 opens the codec's openSignal; 4 applies a parameter Bundle. A
 * RuntimeException from MediaCodec is not thrown out of handleMessage but stored in
 * codec.pendingError, and only when none is stored yet. The CodecInput from a queueing message
 * goes back to the static inputPool for reuse.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CodecHandler extends Handler {

    public final AsyncCodec codec;

    public CodecHandler(AsyncCodec codec, Looper looper) {
        super(looper);

        this.codec = codec;
    }

    @Override
    public final void handleMessage(Message msg) {
        CodecInput input = null;

        AsyncCodec codec = this.codec;

        switch (msg.what) {
            case 1:
                // Queue a plain input buffer.
                input = (CodecInput) msg.obj;
                final int index = input.index;
                final int size = input.size;
                final long presentationTimeUs = input.presentationTimeUs;
                final int flags = input.flags;
                try {
                    // Offset 0 means the data starts at the beginning of the buffer at index and
                    // runs for size bytes.
                    codec.mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                } catch (RuntimeException e) {
                    // The loop ends once this compareAndSet stores e or another error is already
                    // pending, so the first recorded error wins and later ones are dropped.
                    while (!codec.pendingError.compareAndSet(null, e) && codec.pendingError.get() == null) {
                    }
                }
                break;
            case 2:
                // Queue an encrypted input buffer.
                input = (CodecInput) msg.obj;
                final int index2 = input.index;
                final MediaCodec.CryptoInfo cryptoInfo = input.cryptoInfo;
                final long presentationTimeUs2 = input.presentationTimeUs;
                final int flags2 = input.flags;
                try {
                    // secureQueueLock is static, so secure queueing is serialized across every
                    // AsyncCodec instance, not just this one.
                    synchronized (AsyncCodec.secureQueueLock) {
                        codec.mediaCodec.queueSecureInputBuffer(index2, 0, cryptoInfo, presentationTimeUs2,
                                flags2);
                    }
                } catch (RuntimeException e) {
                    while (!codec.pendingError.compareAndSet(null, e) && codec.pendingError.get() == null) {
                    }
                }
                break;
            case 3:
                codec.openSignal.open();
                break;
            case 4:
                final Bundle params = (Bundle) msg.obj;
                try {
                    codec.mediaCodec.setParameters(params);
                } catch (RuntimeException e) {
                    while (!codec.pendingError.compareAndSet(null, e) && codec.pendingError.get() == null) {
                    }
                }
                break;
            default:
                // An unknown what is recorded as an error whose message is the code itself.
                final IllegalStateException e = new IllegalStateException(String.valueOf(msg.what));
                while (!codec.pendingError.compareAndSet(null, e) && codec.pendingError.get() == null) {
                    // Keep trying until an error is recorded.
                }
        }
        // Only cases 1 and 2 set input, so other messages skip recycling; the pool is locked
        // because it is shared statically.
        if (input != null) {
            // Recycle the input.
            synchronized (AsyncCodec.inputPool) {
                AsyncCodec.inputPool.add(input);
            }
        }
    }
}
