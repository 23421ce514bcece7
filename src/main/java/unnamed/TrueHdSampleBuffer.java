/*
 * Groups TrueHD samples into one metadata entry per batch of up to 16. append collects nothing
 * until peekHeader has seen a sync header. It adds up the sizes and keeps the latest offset, and
 * flush emits the batch with the first sample's time and flags.
 */
package unnamed;

public final class TrueHdSampleBuffer {

    public boolean foundSync;
    public int sampleCount;
    public int size;
    public int offset;
    public int flags;
    public long timeUs;
    public final byte[] header = new byte[10];

    public void append(SampleOutput queue,
                       long timestampUs,
                       int newFlags,
                       int sampleSize,
                       int sampleOffset,
                       SampleExtras sink) {
        // Each new sample must end at or after the previous sample's offset.
        ContinuationCleanup.check("TrueHD chunk samples must be contiguous in the sample queue.",
                this.offset <= sampleSize + sampleOffset);

        if (foundSync) {
            int previousCount = sampleCount;
            sampleCount = previousCount + 1;

            // The first sample of a batch fixes its time and flags and restarts the size total.
            if (previousCount == 0) {
                this.timeUs = timestampUs;
                this.flags = newFlags;
                size = 0;
            }

            this.size += sampleSize;
            this.offset = sampleOffset;

            // For example, the 16th sample brings sampleCount to 16 and flushes at once.
            if (sampleCount >= 16) {
                flush(queue, sink);
            }
        }
    }

    public void flush(SampleOutput queue, SampleExtras sink) {
        int count = this.sampleCount;
        if (count > 0) {
            queue.sampleMetadata(this.timeUs,
                    this.flags,
                    this.size,
                    this.offset,
                    sink);
            // Only the count is cleared; size is reset when the next batch starts.
            this.sampleCount = 0;
        }
    }

    public void peekHeader(DataInput input) {
        if (this.foundSync) {
            return;
        }

        byte[] header = this.header;
        // Peeks without consuming and then rewinds, so the input position is unchanged.
        input.peek(header, 0, 10);
        input.resetPeek();
        int sampleRate = 0;

        // Byte 7 is masked with 0xFE, so either 186 or 187 matches.
        if (header[4] == -8
                && header[5] == 114
                && header[6] == 111
                && (header[7] & 0xFE) == 186) {

            int mlpIndex;
            if ((header[7] & 0xFF) == 187) {
                mlpIndex = 1;
            } else {
                mlpIndex = 0;
            }

            // 187 reads byte 9 and 186 reads byte 8. Bits 4 to 6 give the shift, e.g. 0 gives 40
            // and 7 gives 5120, so any match yields a non-zero rate.
            int mlpSize = (header[mlpIndex != 0 ? 9 : 8] >> 4) & 7;
            sampleRate = 40 << mlpSize;
        }

        if (sampleRate != 0) {
            this.foundSync = true;
        }
    }

}
