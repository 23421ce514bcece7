// Stand-in: media3's TrackOutput.CryptoData, passed along with sample metadata.
package unnamed;

public final class SampleExtras {
}
