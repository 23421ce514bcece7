// Stand-in: media3's ExtractorInput: peek reads ahead fully, resetPeek returns to the read position.
package unnamed;

public interface DataInput {
    void peek(byte[] target, int offset, int length);

    void resetPeek();
}
