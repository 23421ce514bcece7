/*
 * Holds shared byte constants: the UTF-8 charset and a zero-length array. The static block also
 * resolves two more charsets and runs a zero-length ByteArrayReader through pushLimit(0). A
 * ParseError from that step becomes an IllegalArgumentException, so class initialization fails.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Bytes {
    public final static Charset UTF_8;
    public final static byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReader byteStringBuffer = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
        try {
            byteStringBuffer.pushLimit(0);
        } catch (ParseError parseError) {
            throw new IllegalArgumentException(parseError);
        }
    }

    public static int longHashCode(long value) {
        // Folds the high 32 bits into the low ones, e.g. 1L << 32 gives (1L << 32) ^ 1, which
        // casts to 1.
        return (int) (value ^ (value >>> 32));
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

}
