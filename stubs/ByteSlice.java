// Stand-in: media3's ParsableByteArray, the bytes a bit reader is reset from.
package unnamed;

public final class ByteSlice {
    public byte[] data;
    public int limit;
    public int position;

    public ByteSlice(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
