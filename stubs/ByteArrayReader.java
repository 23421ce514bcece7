// Stand-in: protobuf's CodedInputStream over a byte array, handed on to the CodedInputStream of
// protobuf-javalite.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ByteArrayReader {
    private final CodedInputStream input;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        input = CodedInputStream.newInstance(buffer, offset, length);
        input.enableAliasing(immutable);
    }

    /** Limits reading to byteLimit more bytes and returns the old limit. */
    public int pushLimit(int byteLimit) throws ParseError {
        try {
            return input.pushLimit(byteLimit);
        } catch (InvalidProtocolBufferException e) {
            throw new ParseError(e.getMessage());
        }
    }
}
