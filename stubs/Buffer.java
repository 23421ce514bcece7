// Stand-in: media3's DecoderInputBuffer, which a sample stream fills with a sample.
package unnamed;

public class Buffer {
}
