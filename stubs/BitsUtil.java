// Stand-in: media3 Util's empty byte array.
package unnamed;

public final class BitsUtil {
    public static final byte[] EMPTY = new byte[0];
}
