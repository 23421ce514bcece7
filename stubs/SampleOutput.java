// Stand-in: media3's TrackOutput, the queue that takes sample metadata.
package unnamed;

public interface SampleOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleExtras cryptoData);
}
