// Stand-in: media3's MessageParams, one pooled input-buffer request for the codec's handler.
package unnamed;

import android.media.MediaCodec;

public final class CodecInput {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
